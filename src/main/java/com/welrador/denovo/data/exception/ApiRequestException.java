/*
 * Represents a failed API request as a checked exception holding a message, an integer code and a
 * map from keys to lists of detail messages; getDetailsMessage folds these into one
 * newline-separated text.
 */
package com.welrador.denovo.data.exception;

import com.welrador.denovo.utils.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiRequestException extends Exception {

    private final int code;
    private Map<String, List<String>> modelState;

    public ApiRequestException(String message, int code, Map<String, List<String>> modelState) {
        super(message);
        this.code = code;
        this.modelState = modelState;
    }

    public ApiRequestException(String message, int code){
        // Supplies an empty map, so modelState is non-null when no details are given.
        this(message, code, new HashMap<String, List<String>>());
    }

    public int code () {
        return code;
    }

    public Map<String, List<String>> modelState () {
        return modelState;
    }

    /**
     * Keys are not printed, and each key's list is joined by newlines in map order. Empty lists
     * add no separator. Example: message "Bad" with {name: [required, short]} gives
     * "Bad\nrequired\nshort".
     */
    public String getDetailsMessage () {
        String details = "";
        if (modelState() != null) {
            for(Map.Entry<String, List<String>> entry : modelState().entrySet()) {
                String joined = ListUtils.join(entry.getValue(), "\n");
                if (!details.isEmpty() && !joined.isEmpty()) {
                    details += "\n";
                }
                details += joined;
            }
        }

        if (!details.isEmpty()) {
            return String.format("%s\n%s", getMessage(), details);
        }
        return getMessage();
    }
}
