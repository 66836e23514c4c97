package com.welrador.denovo.data.shop.models;

/**
 * Parameters of the operator use cases.
 */
public class EmployeeQueries {
    /**
     * The operator chosen and the password typed for it.
     */
    public static class CheckPassword {
        private final Employee employee;
        private final String password;

        public CheckPassword(Employee employee, String password) {
            this.employee = employee;
            this.password = password;
        }

        public Employee getEmployee() {
            return employee;
        }

        public String getPassword() {
            return password;
        }
    }
}
