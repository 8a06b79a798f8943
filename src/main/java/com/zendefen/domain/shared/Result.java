/*
 * Models an operation's outcome as one of three nested subclasses: Loading while it runs, Error
 * holding an exception, or Value holding the data. Error and Value compare and hash by their
 * single field, with a null field hashing to 0. Loading keeps identity equality and offers a
 * shared instance.
 */
package com.zendefen.domain.shared;

import ag.f_2;
import ag.k_2;

public abstract class Result<E, V> {

    /**
     * Being private, this constructor is reachable only from the nested subclasses; other code
     * must use the one-argument constructor, which ignores its argument.
     */
    private Result() {}

    public Result(f_2 marker) {
        this();
    }

    public static final class Loading extends Result {

        public final static Result.Loading instance = new Result.Loading();

        public Loading() {
            super();
        }
    }

    /**
     * An [Error] is a [Result] that holds an [Exception] to indicate
     * that an error has occurred during the operation represented
     * by this [Result].
     */
    public static final class Error<E> extends Result {

        public final E error;

        /**
         * Initializes an [Error] with an [exception].
         */
        public Error(final Exception error) {
            super();
            // The exception is stored through an unchecked cast to E, so no type check happens
            // here.
            this.error = (E) error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Result.Error)) return false;
            Result.Error that = (Result.Error) other;
            if (!k_2.a(this.error, that.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return error == null ? 0 : error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ')';
        }
    }

    public static final class Value<V> extends Result {

        public final V value;

        public Value(final V value) {
            super();
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Result.Value)) return false;
            Result.Value that = (Result.Value) other;
            if (!k_2.a(this.value, that.value)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Value(value=" + value + ')';
        }
    }

    public static final class Companion {
    }

    /**
     * Factory holds an instance of the empty Companion class, which has no members.
     */
    public static final Companion Factory = new Companion();
}
