/*
 * Holds a register id and a list of named parameter entries, and looks up a value by name ignoring
 * case.
 */
package com.welrador.dejapay.models;

import java.util.List;

public class DejavooGetParamsResponse {

    private String registerId;
    private List<Param> parameters;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public List<Param> getParameters() {
        return parameters;
    }

    public void setParameters(final List<Param> parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns the value of the first entry whose name matches ignoring case, so "Timeout" finds
     * "TIMEOUT". It returns null when the list is null, empty or has no match, or when the
     * matching entry's value is null.
     */
    public String getValue(final String name) {
        if (parameters != null && parameters.size() > 0) {
            for (Param p : parameters) {
                if (p.getName().equalsIgnoreCase(name)) {
                    return p.getValue();
                }
            }
        }
        return null;
    }

    /**
     * One parameter entry made of file, name, value and perm strings, each set on its own.
     */
    public static class Param {

        private String file;
        private String name;
        private String value;
        private String perm;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPerm() {
            return perm;
        }

        public void setPerm(String perm) {
            this.perm = perm;
        }

    }
}
