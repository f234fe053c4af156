/*
 * Holds a reachable address and an optional port as a value object whose equality, hash and text
 * form depend on both fields.
 */
package com.dalvilio.tsg.discovery.model.access;

import java.util.Objects;

/**
 * Address and port a service instance is reached at; the port stays null when it is unknown.
 */
public class Endpoint {
    private String address;
    private Integer port;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Endpoint endpoint = (Endpoint) o;
        // Objects.equals compares the boxed ports by value, so 8080 matches 8080 and two null
        // ports count as equal.
        return Objects.equals(address, endpoint.address) && Objects.equals(port, endpoint.port);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, port);
    }

    @Override
    public String toString() {
        // A null port prints as port=null.
        return "Endpoint{address='" + address + "', port=" + port + '}';
    }
}
