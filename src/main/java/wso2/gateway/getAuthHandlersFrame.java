/*
 * Holds Ballerina ArrayValue slots, Object slots, many long and String slots, six booleans and an
 * int state. All values go in and come out through the public fields, and each one starts at its
 * Java default.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;

public class getAuthHandlersFrame {

    /**
     * The first two ArrayValue slots are declared ahead of the Object slots and four more come
     * after them; field access is by name, so declaration order does not affect reads or writes.
     */
    public ArrayValue array0;
    public ArrayValue array1;
    public Object value15;
    public Object value16;
    public Object value21;
    public Object value22;
    public Object value26;
    public Object value27;
    public Object value30;
    public Object value39;
    public ArrayValue array24;
    public ArrayValue array34;
    public ArrayValue array42;
    public ArrayValue array46;
    public ArrayValue array49;
    public ArrayValue array54;
    /**
     * Fifteen long slots, all 0 until written.
     */
    public long number3;
    public long number8;
    public long number10;
    public long number11;
    public long number25;
    public long number29;
    public long number32;
    public long number35;
    public long number41;
    public long number43;
    public long number45;
    public long number47;
    public long number50;
    public long number52;
    public long number55;
    public String text13;
    public String text14;
    public String text19;
    public String text20;
    public String text28;
    public String text37;
    public String text38;
    public String text44;
    /**
     * Six boolean slots, each false until written.
     */
    public boolean synFlag0;
    public boolean flag4;
    public boolean synFlag1;
    public boolean flag6;
    public boolean synFlag2;
    public boolean flag12;

    public int state;

    public getAuthHandlersFrame() {
    }
}
