package com.welrador.dejapay;

/**
 * A chain calls validate only after accept returns true.
 */
interface Validator<T> {

    /*
        Whether we should run validation or not
     */
    boolean accept(ErrorCollector errorCollector, T value);

    /*
        Run validation. If fails, add error to the error collector
     */
    boolean validate(ErrorCollector errorCollector, T value);

}
