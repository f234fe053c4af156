/*
 * Carries register's six arguments, its three copied locals, its raw and cast results and its
 * state number while the strand is suspended.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.ObjectValue;

public class registerFrame {
    public Object result;
    public ObjectValue fileListener;
    public boolean flag;
    public ObjectValue service;
    public boolean flag1;
    public Object name;
    public boolean flag2;
    public ObjectValue listener;
    public ObjectValue serviceRef;
    public Object serviceName;
    public Object raw;
    public int state;
}
