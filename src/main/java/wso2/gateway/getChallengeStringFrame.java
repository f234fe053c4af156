/*
 * Holds three ObjectValues, two ArrayValues, four MapValues, five Objects, fifteen Strings, one
 * long, seven booleans and an int state. The class has no behavior, so every value goes in and
 * comes out through the public fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getChallengeStringFrame {

    /**
     * ObjectValue and ArrayValue slots, each null until written.
     */
    public ObjectValue object1;
    public ObjectValue object28;
    public ObjectValue object31;
    public ArrayValue array12;
    public ArrayValue array26;
    /**
     * MapValue slots; a read before assignment gets null rather than an empty map.
     */
    public MapValue map2;
    public MapValue map6;
    public MapValue map23;
    public MapValue map41;
    /**
     * Object slots accept any reference, so check the type before casting.
     */
    public Object value10;
    public Object value15;
    public Object value32;
    public Object value36;
    public Object value47;
    public String text0;
    public String text4;
    public String text8;
    public String text9;
    public String text11;
    public String text18;
    public String text25;
    public String text39;
    public String text43;
    public String text49;
    public String text52;
    public String text56;
    public String text59;
    public String text62;
    public String text66;
    /**
     * The single long slot starts at 0.
     */
    public long number14;
    public boolean synFlag0;
    public boolean flag20;
    public boolean flag37;
    public boolean flag50;
    public boolean flag53;
    public boolean flag60;
    public boolean flag63;

    public int state;

    public getChallengeStringFrame() {
    }
}
