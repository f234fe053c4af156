package ballerina.java_jms;

import ballerina.java_jms.src.java$$$jms.map_message;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Object value of a JMS map message: a message whose body maps names to values.
 */
public class $value$MapMessage extends $value$Message {

    public $value$MapMessage(BObjectType type) {
        super(type);
    }

    public Object getString(Strand strand, String name, boolean nameSet) {
        return text(strand, map_message.getString(strand, jmsMessage, true, handle(strand, name), true));
    }

    public Object getInt(Strand strand, String name, boolean nameSet) {
        return map_message.getInt(strand, jmsMessage, true, handle(strand, name), true);
    }

    public Object getLong(Strand strand, String name, boolean nameSet) {
        return map_message.getLong(strand, jmsMessage, true, handle(strand, name), true);
    }

    public Object getBoolean(Strand strand, String name, boolean nameSet) {
        return map_message.getBoolean(strand, jmsMessage, true, handle(strand, name), true);
    }

    public Object getFloat(Strand strand, String name, boolean nameSet) {
        return map_message.getFloat(strand, jmsMessage, true, handle(strand, name), true);
    }

    public Object getDouble(Strand strand, String name, boolean nameSet) {
        return map_message.getDouble(strand, jmsMessage, true, handle(strand, name), true);
    }

    public Object getMapNames(Strand strand) {
        return map_message.getMapNames(strand, jmsMessage, true);
    }

    public Object itemExists(Strand strand, String name, boolean nameSet) {
        return map_message.itemExists(strand, jmsMessage, true, handle(strand, name), true);
    }

    public Object setString(Strand strand, String name, boolean nameSet, String value, boolean valueSet) {
        return map_message.setString(strand, jmsMessage, true, handle(strand, name), true, handle(strand, value), true);
    }

    public Object setInt(Strand strand, String name, boolean nameSet, long value, boolean valueSet) {
        return map_message.setInt(strand, jmsMessage, true, handle(strand, name), true, value, true);
    }

    public Object setLong(Strand strand, String name, boolean nameSet, long value, boolean valueSet) {
        return map_message.setLong(strand, jmsMessage, true, handle(strand, name), true, value, true);
    }

    public Object setBoolean(Strand strand, String name, boolean nameSet, boolean value, boolean valueSet) {
        return map_message.setBoolean(strand, jmsMessage, true, handle(strand, name), true, value, true);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "getString":
                return getString(strand, (String) args[0], (Boolean) args[1]);
            case "getInt":
                return getInt(strand, (String) args[0], (Boolean) args[1]);
            case "getLong":
                return getLong(strand, (String) args[0], (Boolean) args[1]);
            case "getBoolean":
                return getBoolean(strand, (String) args[0], (Boolean) args[1]);
            case "getFloat":
                return getFloat(strand, (String) args[0], (Boolean) args[1]);
            case "getDouble":
                return getDouble(strand, (String) args[0], (Boolean) args[1]);
            case "getMapNames":
                return getMapNames(strand);
            case "itemExists":
                return itemExists(strand, (String) args[0], (Boolean) args[1]);
            case "setString":
                return setString(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            case "setInt":
                return setInt(strand, (String) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]),
                        (Boolean) args[3]);
            case "setLong":
                return setLong(strand, (String) args[0], (Boolean) args[1], TypeChecker.anyToInt(args[2]),
                        (Boolean) args[3]);
            case "setBoolean":
                return setBoolean(strand, (String) args[0], (Boolean) args[1], (Boolean) args[2], (Boolean) args[3]);
            default:
                return super.call(strand, funcName, args);
        }
    }
}
