/*
 * Whether a service record is public or private. ServiceRecordBuilder defaults to PUBLIC.
 */
package com.dalvilio.tsg.discovery.model;

public enum Visibility {
    PUBLIC,
    PRIVATE;
}
