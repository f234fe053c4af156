package com.dalvilio.tsg.discovery.model.consul.enrichers;

/**
 * A RequestEnricher is used to add decorations onto objects especially objects used in requests going to the Consul API.
 *
 * @param <T> Type to be decorated
 * @param <V> Decorating Type
 */
public interface RequestEnricher<T, V> {

    /**
     * Mutates request in place using v; nothing is returned.
     */
    void enrich(T request, V v);

}
