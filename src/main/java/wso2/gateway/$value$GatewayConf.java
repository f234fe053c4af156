/*
 * Holds a gateway configuration object with five map-valued fields (key manager, JWT generator,
 * listener, APIM credentials, server) and exposes methods that run on a Ballerina strand. $__init$
 * fills every field with a fresh record value built from a type held by ___init. The getters and
 * setters read and write the keyManagerConf and serverConfig entries of ___init.gatewayConf, not
 * this instance's own fields. call maps method names to these methods, and get and set map field
 * names to the Java fields. Each strand method checks for cancellation, restores a saved frame
 * when the strand is resuming, and pushes a frame when it reaches a state outside 0 to 3.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Instances are created with only their object type, so all five fields are null, and get returns
 * null for them, until $__init$ has run.
 */
public class $value$GatewayConf extends AbstractObjectValue implements ObjectValue {
    MapValue keyManagerConf;

    /**
     * Each field has its own final BLock created with the instance, so the lock object for a field
     * stays the same for the instance's whole life.
     */
    public final BLock $lockkeyManagerConf = new BLock();

    MapValue jwtGeneratorConfig;

    public final BLock $lockjwtGeneratorConfig = new BLock();

    MapValue listenerConfig;

    public final BLock $locklistenerConfig = new BLock();

    MapValue apimCredentials;

    public final BLock $lockapimCredentials = new BLock();

    MapValue serverConfig;

    public final BLock $lockserverConfig = new BLock();

    /**
     * Returns the object stored in ___init.gatewayConf, not this instance. The value is read fresh
     * on each call, so if that object is replaced, the next call sees the new one.
     */
    public ObjectValue getGatewayConf(Strand __strand) { 
        // A cancelled strand throws before any frame is popped or state is read, so cancellation
        // leaves strand.frames and resumeIndex untouched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue result =  null;
        int __state = 0;
        // Restore the saved frame when resuming a suspended strand.
        if (__strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the most recent frame, so frames must be restored
            // in the reverse order they were pushed; with resumeIndex at 1, the frame at index 0
            // is taken and the index drops to 0.
            GatewayConf_getGatewayConfFrame f = (GatewayConf_getGatewayConfFrame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            __state = f.state;      
        }
        // State 0 does the work and falls through into case 1, whose break leads to the normal
        // return. States 1 to 3 skip the work and return the restored result.
        switch (__state) {
            case 0:

                result = ___init.gatewayConf;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state outside 0 to 3 reaches here. The locals are saved into a new
            // frame, which is pushed at resumeIndex, and the current result is returned so the
            // strand can resume this method later.
            default:
                
                GatewayConf_getGatewayConfFrame f = new GatewayConf_getGatewayConfFrame();
                
                f._1 = result;
                f.state = __state;
                // Post-incrementing resumeIndex is the counterpart of the pre-decrement used on
                // restore; the two must stay paired or a resumed call would cast the wrong frame.
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((ObjectValue) (result));
    }

    /**
     * Writes the given map under keyManagerConf on ___init.gatewayConf, which goes through that
     * object's set and its field check, and returns null. The flag and fieldNameTemp travel in the
     * frame with the other locals, so a resumed call sees the same values.
     */
    public Object setKeyManagerConf(Strand __strand, MapValue keyManagerConfig, boolean keyManagerConfigFlag) { 
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldNameTemp = null;
        Object result =  null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            GatewayConf_setKeyManagerConfFrame f = (GatewayConf_setKeyManagerConfFrame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            keyManagerConfig = f._2;
            keyManagerConfigFlag = f._syn0;
            fieldNameTemp = f._5;
            __state = f.state;      
        }
        switch (__state) {
            case 0:
                
                // Because this writes to the shared ___init.gatewayConf, the change is visible to
                // every later caller of getKeyManagerConf and getGatewayConf, not only to this
                // instance.
                ___init.gatewayConf.set("keyManagerConf", keyManagerConfig);
                result = null ;
                
                

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;
            default:
                
                GatewayConf_setKeyManagerConfFrame f = new GatewayConf_setKeyManagerConfFrame();
                
                f._1 = result;
                f._2 = keyManagerConfig;
                f._syn0 = keyManagerConfigFlag;
                f._5 = fieldNameTemp;
                f.state = __state;
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((Object) (result));
    }

    /**
     * Reads keyManagerConf from ___init.gatewayConf on each call; before that object's $__init$
     * has run, the entry is null and null is returned.
     */
    public MapValue getKeyManagerConf(Strand __strand) { 
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldNameTemp = null;
        MapValue result =  null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            GatewayConf_getKeyManagerConfFrame f = (GatewayConf_getKeyManagerConfFrame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            fieldNameTemp = f._4;
            __state = f.state;      
        }
        switch (__state) {
            case 0:

                // The cast needs the stored value to be a MapValue. set on the gateway object
                // already casts on write, so any value stored through it passes here.
                result = (MapValue)___init.gatewayConf.get("keyManagerConf");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                
                GatewayConf_getKeyManagerConfFrame f = new GatewayConf_getKeyManagerConfFrame();
                
                f._1 = result;
                f._4 = fieldNameTemp;
                f.state = __state;
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((MapValue) (result));
    }

    /**
     * Follows the same pattern as setKeyManagerConf, but writes the serverConfig entry of
     * ___init.gatewayConf and returns null.
     */
    public Object setServerConfig(Strand __strand, MapValue serverConfig, boolean serverConfigFlag) { 
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldNameTemp = null;
        Object result =  null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            GatewayConf_setServerConfigFrame f = (GatewayConf_setServerConfigFrame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            serverConfig = f._2;
            serverConfigFlag = f._syn0;
            fieldNameTemp = f._5;
            __state = f.state;      
        }
        switch (__state) {
            case 0:
                
                ___init.gatewayConf.set("serverConfig", serverConfig);
                result = null ;
                
                

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;
            default:
                
                GatewayConf_setServerConfigFrame f = new GatewayConf_setServerConfigFrame();
                
                f._1 = result;
                f._2 = serverConfig;
                f._syn0 = serverConfigFlag;
                f._5 = fieldNameTemp;
                f.state = __state;
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((Object) (result));
    }

    /**
     * Uses the same read path as getKeyManagerConf, for the serverConfig entry; the restored
     * fieldNameTemp is saved back into the frame unchanged.
     */
    public MapValue getServerConfig(Strand __strand) { 
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String fieldNameTemp = null;
        MapValue result =  null;
        int __state = 0;
        if (__strand.resumeIndex > 0) {
            GatewayConf_getServerConfigFrame f = (GatewayConf_getServerConfigFrame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            fieldNameTemp = f._4;
            __state = f.state;      
        }
        switch (__state) {
            case 0:

                result = (MapValue)___init.gatewayConf.get("serverConfig");
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                
                GatewayConf_getServerConfigFrame f = new GatewayConf_getServerConfigFrame();
                
                f._1 = result;
                f._4 = fieldNameTemp;
                f.state = __state;
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((MapValue) (result));
    }

    /**
     * Builds and stores one record value per field, in the order keyManagerConf,
     * jwtGeneratorConfig, listenerConfig, apimCredentials, serverConfig, then returns null. Each
     * value is created from its type held by ___init and passed through its $init before set is
     * called.
     */
    public Object $__init$(Strand __strand) { 
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue keyManagerConfTemp = null;
        String keyManagerConfName = null;
        MapValue jwtGeneratorConfigTemp = null;
        String jwtGeneratorConfigName = null;
        MapValue listenerConfigTemp = null;
        String listenerConfigName = null;
        MapValue apimCredentialsTemp = null;
        String apimCredentialsName = null;
        MapValue serverConfigTemp = null;
        String serverConfigName = null;
        Object result =  null;
        int __state = 0;
        // A resuming strand restores all ten temporaries and the state. The default branch saves
        // them again, so a second suspension keeps them too.
        if (__strand.resumeIndex > 0) {
            GatewayConf_$__init$Frame f = (GatewayConf_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = f._1;
            keyManagerConfTemp = f._2;
            keyManagerConfName = f._6;
            jwtGeneratorConfigTemp = f._7;
            jwtGeneratorConfigName = f._11;
            listenerConfigTemp = f._12;
            listenerConfigName = f._16;
            apimCredentialsTemp = f._17;
            apimCredentialsName = f._21;
            serverConfigTemp = f._22;
            serverConfigName = f._26;
            __state = f.state;      
        }
        switch (__state) {
            case 0:
                
                // The value must be initialized before it is stored; set on this object then runs
                // checkFieldUpdate and the MapValue cast.
                $value$KeyManagerConf $keyManagerConfMap = null;
                $keyManagerConfMap = new $value$KeyManagerConf<>(___init.$type$KeyManagerConf);
                // If this $init throws, the following set is never reached, so this field and
                // every later one keep their previous values while earlier fields are already
                // assigned.
                $value$KeyManagerConf.$init(__strand, $keyManagerConfMap);
                set("keyManagerConf", $keyManagerConfMap);
                
                $value$JWTGeneratorConfigDTO $jwtGeneratorConfigMap = null;
                $jwtGeneratorConfigMap = new $value$JWTGeneratorConfigDTO<>(___init.$type$JWTGeneratorConfigDTO);
                $value$JWTGeneratorConfigDTO.$init(__strand, $jwtGeneratorConfigMap);
                set("jwtGeneratorConfig", $jwtGeneratorConfigMap);
                
                $value$ListenerConfigDTO $listenerConfigMap = null;
                $listenerConfigMap = new $value$ListenerConfigDTO<>(___init.$type$ListenerConfigDTO);
                $value$ListenerConfigDTO.$init(__strand, $listenerConfigMap);
                set("listenerConfig", $listenerConfigMap);
                
                $value$ApimCredentialsDTO $apimCredentialsMap = null;
                $apimCredentialsMap = new $value$ApimCredentialsDTO<>(___init.$type$ApimCredentialsDTO);
                $value$ApimCredentialsDTO.$init(__strand, $apimCredentialsMap);
                set("apimCredentials", $apimCredentialsMap);
                
                $value$ServerConfigDTO $serverConfigMap = null;
                $serverConfigMap = new $value$ServerConfigDTO<>(___init.$type$ServerConfigDTO);
                $value$ServerConfigDTO.$init(__strand, $serverConfigMap);
                set("serverConfig", $serverConfigMap);
                // All five fields are assigned by this point; result stays null because
                // initialization yields no value.
                result = null ;
                
                

            case 1:
                break;

            case 2:
                break;

            case 3:
                break;
            default:
                
                GatewayConf_$__init$Frame f = new GatewayConf_$__init$Frame();
                
                f._1 = result;
                f._2 = keyManagerConfTemp;
                f._6 = keyManagerConfName;
                f._7 = jwtGeneratorConfigTemp;
                f._11 = jwtGeneratorConfigName;
                f._12 = listenerConfigTemp;
                f._16 = listenerConfigName;
                f._17 = apimCredentialsTemp;
                f._21 = apimCredentialsName;
                f._22 = serverConfigTemp;
                f._26 = serverConfigName;
                f.state = __state;
                __strand.frames[__strand.resumeIndex++] = f;
                return result;
        }

        return ((Object) (result));
    }

    /**
     * Only records the object type; every field stays null until $__init$ is called.
     */
    public $value$GatewayConf(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method name to its strand method. Setters take a MapValue in args[0] and a
     * boolean in args[1]; a wrong type throws ClassCastException, and fewer than two arguments
     * throws ArrayIndexOutOfBoundsException. $__init$ and the setters give null back to the
     * caller, whatever the method itself returned.
     */
    @Override
    public Object call(Strand __strand, String __funcName, Object ... args) {

        switch (__funcName) {
        case "getServerConfig":
            return getServerConfig(__strand);
        case "getGatewayConf":
            return getGatewayConf(__strand);
        case "$__init$":
            $__init$(__strand);
            return null;
        case "setServerConfig":

            setServerConfig(__strand, (MapValue) args[0], (boolean) args[1]);
            return null;
        case "setKeyManagerConf":

            setKeyManagerConf(__strand, (MapValue) args[0], (boolean) args[1]);
            return null;
        case "getKeyManagerConf":
            return getKeyManagerConf(__strand);
        default:
      // Any name outside the six method names, including a field name, ends in a runtime exception
      // that names it.
      throw new BLangRuntimeException("No such field or method: " + __funcName);
    }
    }

    /**
     * Returns the Java field behind a name; a name outside the five fields throws instead of
     * returning null.
     */
    @Override
    public Object get(String fieldName) {
        switch(fieldName) {
        case "keyManagerConf":
            return keyManagerConf;
        case "jwtGeneratorConfig":
            return jwtGeneratorConfig;
        case "listenerConfig":
            return listenerConfig;
        case "serverConfig":
            return serverConfig;
        case "apimCredentials":
            return apimCredentials;
        default:
      throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
    }

    @Override
    public void set(String fieldName, Object __value) {
        // checkFieldUpdate runs before the switch, so if it throws, no field changes.
        checkFieldUpdate(fieldName, __value);
        switch(fieldName) {
        case "keyManagerConf":
            // The cast throws ClassCastException for a value that is not a MapValue, after
            // checkFieldUpdate has already run; null is stored as it is.
            keyManagerConf = (MapValue)__value;
            break;
        case "jwtGeneratorConfig":
            jwtGeneratorConfig = (MapValue)__value;
            break;
        case "listenerConfig":
            listenerConfig = (MapValue)__value;
            break;
        case "serverConfig":
            serverConfig = (MapValue)__value;
            break;
        case "apimCredentials":
            apimCredentials = (MapValue)__value;
            break;
        default:
      throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
    }

}
