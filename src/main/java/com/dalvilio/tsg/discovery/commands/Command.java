/*
 * Contract for an operation that returns a result of type T from execute().
 */
package com.dalvilio.tsg.discovery.commands;

public interface Command<T> {

    public T execute();

}
