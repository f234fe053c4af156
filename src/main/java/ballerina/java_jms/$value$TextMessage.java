package ballerina.java_jms;

import ballerina.java_jms.src.java$$$jms.text_message;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Object value of a JMS text message: a message with its text.
 */
public class $value$TextMessage extends $value$Message {

    public $value$TextMessage(BObjectType type) {
        super(type);
    }

    public Object getText(Strand strand) {
        return text(strand, text_message.getText(strand, jmsMessage, true));
    }

    public Object setText(Strand strand, String text, boolean textSet) {
        return text_message.setText(strand, jmsMessage, true, handle(strand, text), true);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "getText":
                return getText(strand);
            case "setText":
                return setText(strand, (String) args[0], (Boolean) args[1]);
            default:
                return super.call(strand, funcName, args);
        }
    }
}
