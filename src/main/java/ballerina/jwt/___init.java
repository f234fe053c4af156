/*
 * Builds the runtime side of the ballerina/jwt module. It creates the module's type descriptors,
 * runs the module's own initialisation after every imported module, and creates jwt records and
 * objects by name. $createTypeInstances makes empty type shells, the $populate$type$ methods fill
 * in their fields and functions, and $currentModuleInit registers an instance of this class as the
 * module's value creator. main schedules $moduleInit and then $moduleStart on a scheduler, and
 * $moduleStop stops the same 33 modules in reverse order. The long-running methods are resumable
 * state machines: when the strand yields, a method pushes a frame onto strand.frames, and on the
 * next call it pops that frame and jumps back to the saved state.
 */
package ballerina.jwt;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Serves two roles. An instance answers createRecordValue and createObjectValue for the jwt types,
 * while the static members hold those types and drive the module life cycle. Both roles share the
 * static $type$ fields, so no instance method can build a value until $createTypes has run.
 * $currentModuleInit keeps that order by calling $createTypes before it registers an instance.
 */
public class ___init extends ValueCreator {
    
    /**
     * Type handle for the InboundJwtAuthProvider object. Like every $type$ field here, it is null
     * until $createTypeInstances assigns it, and it has no fields or functions until the matching
     * $populate$type$ method runs. createRecordValue and createObjectValue read these static
     * fields on every call, so a value made before $createTypes runs would get a null type.
     */
    public static BType $type$InboundJwtAuthProvider;
    public static BType $type$JwtHeader;
    public static BType $type$JwtPayload;
    public static BType $type$Detail;
    /**
     * Error type whose reason is the single string in the finite set built in
     * $createTypeInstances. Its detail type is attached later by $populate$type$Error rather than
     * at construction.
     */
    public static BType $type$Error;
    public static BType $type$JwtIssuerConfig;
    public static BType $type$JwtKeyStoreConfig;
    public static BType $type$JwtValidatorConfig;
    public static BType $type$JwksConfig;
    public static BType $type$JwtTrustStoreConfig;
    public static BType $type$InboundJwtCacheEntry;
    public static BType $type$OutboundJwtAuthProvider;
    
    
    /**
     * Holds annotation values keyed by function name, such as "validateJwt" or
     * "InboundJwtAuthProvider.authenticate". It stays null until case 2 of ballerina_jwt__init_
     * creates the map. Case 14 of that method passes it to AnnotationUtils.processAnnotations for
     * each jwt type.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    
    public static Object RS256;
    public static Object RS384;
    public static Object RS512;
    public static Object NONE;
    public static Object ALG;
    public static Object TYP;
    public static Object CTY;
    public static Object KID;
    public static Object ISS;
    public static Object SUB;
    public static Object AUD;
    public static Object JTI;
    public static Object EXP;
    public static Object NBF;
    public static Object IAT;
    
    public static Object JWT_ERROR;
    
    public static boolean serviceEPAvailable = false;
    
    /**
     * Builds a fresh record of one of the nine jwt record types named by recordTypeName, using the
     * matching $type$ handle. It runs that record's static $init on a new strand that has no
     * scheduler before returning the record. Nothing is cached, so two calls with "JwtHeader"
     * return two separate maps. Error is not one of the switch labels and falls through to the
     * exception at the end.
     */
    @Override
    public MapValue<String, Object> createRecordValue(String recordTypeName) {
        // The string switch matches exact, case-sensitive names: "JwtPayload" finds its case,
        // while "jwtPayload" reaches the default branch and then the throw.
        switch (recordTypeName) {
            case "JwtHeader": {
                // The record is typed with the static handle read at this moment. Each case
                // follows the same two steps, first construction and then $init, before the value
                // is returned.
                $value$JwtHeader header = new $value$JwtHeader<>($type$JwtHeader);
                // $init is a plain static call, so it completes inside this method before the
                // header is handed back. The Strand it receives has no scheduler attached because
                // null is passed in.
                $value$JwtHeader.$init(new Strand(null), header);
                return header;
            }
            case "JwtIssuerConfig": {
                $value$JwtIssuerConfig config = new $value$JwtIssuerConfig<>($type$JwtIssuerConfig);
                $value$JwtIssuerConfig.$init(new Strand(null), config);
                return config;
            }
            case "JwtKeyStoreConfig": {
                $value$JwtKeyStoreConfig config = new $value$JwtKeyStoreConfig<>($type$JwtKeyStoreConfig);
                $value$JwtKeyStoreConfig.$init(new Strand(null), config);
                return config;
            }
            case "JwtPayload": {
                $value$JwtPayload payload = new $value$JwtPayload<>($type$JwtPayload);
                $value$JwtPayload.$init(new Strand(null), payload);
                return payload;
            }
            // InboundJwtCacheEntry is built exactly like the other records, even though
            // $createTypeInstances created its type shell with a different flag value. The
            // creation path here does not read that value.
            case "InboundJwtCacheEntry": {
                $value$InboundJwtCacheEntry entry = new $value$InboundJwtCacheEntry<>($type$InboundJwtCacheEntry);
                $value$InboundJwtCacheEntry.$init(new Strand(null), entry);
                return entry;
            }
            case "JwtValidatorConfig": {
                $value$JwtValidatorConfig config = new $value$JwtValidatorConfig<>($type$JwtValidatorConfig);
                $value$JwtValidatorConfig.$init(new Strand(null), config);
                return config;
            }
            case "JwtTrustStoreConfig": {
                $value$JwtTrustStoreConfig config = new $value$JwtTrustStoreConfig<>($type$JwtTrustStoreConfig);
                $value$JwtTrustStoreConfig.$init(new Strand(null), config);
                return config;
            }
            case "JwksConfig": {
                $value$JwksConfig config = new $value$JwksConfig<>($type$JwksConfig);
                $value$JwksConfig.$init(new Strand(null), config);
                return config;
            }
            // Detail, the record used as the Error detail type, can also be created on its own
            // through this method.
            case "Detail": {
                $value$Detail detail = new $value$Detail<>($type$Detail);
                $value$Detail.$init(new Strand(null), detail);
                return detail;
            }
            // Unknown names break out of the switch instead of returning, so the only way past the
            // switch without a matching case is the throw below.
            default:
                break;
        }
        // Example: createRecordValue("Foo") throws a BLangRuntimeException whose message is "No
        // such field or method: Foo".
        throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(recordTypeName).toString());
    }
    
    /**
     * Creates one of the two jwt object types and runs its "$__init$" initializer with args. The
     * initializer runs on a new strand built from scheduler, parent and properties, which makes it
     * a child of the calling strand. The object is returned only after the initializer finishes
     * without returning an error value.
     */
    @Override
    public ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
        switch (objectTypeName) {
            case "InboundJwtAuthProvider": {
                // The cast to BObjectType holds because $createTypeInstances stored a BObjectType
                // in this field. Before $createTypes has run, the field is still null.
                ObjectValue objectValue = new $value$InboundJwtAuthProvider((BObjectType) $type$InboundJwtAuthProvider);
                // "$__init$" is the name registered with setGeneratedInitializer in
                // $populate$type$InboundJwtAuthProvider. That function's parameter list holds one
                // JwtValidatorConfig, so args is expected to carry that one value.
                Object initResult = objectValue.call(new Strand(scheduler, parent, properties), "$__init$", args);
                // an error returned by the initializer is raised as a panic
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return objectValue;
            }
            // Follows the same path as the inbound provider. The initializer set in
            // $populate$type$OutboundJwtAuthProvider takes a JwtIssuerConfig or nil, so args
            // carries either a config or ().
            case "OutboundJwtAuthProvider": {
                ObjectValue objectValue = new $value$OutboundJwtAuthProvider((BObjectType) $type$OutboundJwtAuthProvider);
                Object initResult = objectValue.call(new Strand(scheduler, parent, properties), "$__init$", args);
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                }
                return objectValue;
            }
            default:
                break;
        }
        // Any other name, for example "InboundJwtAuthProviderX", reaches this throw with the same
        // message format that createRecordValue uses.
        throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(objectTypeName).toString());
    }
    
    /**
     * Creates every jwt type as an empty shell before any shell is filled, so the populate methods
     * can point fields at types that are not yet complete. For example,
     * JwtValidatorConfig.trustStoreConfig refers to $type$JwtTrustStoreConfig, which $createTypes
     * populates later. The field simply holds the shell, and the shell gains its own fields
     * afterwards.
     */
    public static void $createTypeInstances() {
        // The type names passed here match the strings that createRecordValue and
        // createObjectValue switch on, but nothing in the code links the two. Renaming a type on
        // one side needs the other side renamed too.
        $type$InboundJwtAuthProvider = new BObjectType("InboundJwtAuthProvider", new BPackage("ballerina", "jwt", ""), 1);
        $type$JwtHeader = new BRecordType("JwtHeader", new BPackage("ballerina", "jwt", ""), 1, true, 6);
        $type$JwtPayload = new BRecordType("JwtPayload", new BPackage("ballerina", "jwt", ""), 1, true, 6);
        $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "jwt", ""), 1, false, 6);
        // Error gets its own BPackage and a reason type built from a one-element LinkedHashSet, so
        // "{ballerina/jwt}Error" is the only reason value the finite type contains.
        BPackage bp = new BPackage("ballerina", "jwt", "");
        Set set = new LinkedHashSet();
        set.add("{ballerina/jwt}Error");
        // The detail type is not passed here. $populate$type$Error attaches $type$Detail
        // afterwards, which works because the Detail shell already exists once this method has
        // finished.
        $type$Error = new BErrorType("Error", bp, new BFiniteType("$anonType$15", set, 6));
        $type$JwtIssuerConfig = new BRecordType("JwtIssuerConfig", new BPackage("ballerina", "jwt", ""), 1, true, 6);
        $type$JwtKeyStoreConfig = new BRecordType("JwtKeyStoreConfig", new BPackage("ballerina", "jwt", ""), 1, true, 6);
        $type$JwtValidatorConfig = new BRecordType("JwtValidatorConfig", new BPackage("ballerina", "jwt", ""), 1, true, 0);
        $type$JwksConfig = new BRecordType("JwksConfig", new BPackage("ballerina", "jwt", ""), 1, true, 0);
        $type$JwtTrustStoreConfig = new BRecordType("JwtTrustStoreConfig", new BPackage("ballerina", "jwt", ""), 1, true, 6);
        $type$InboundJwtCacheEntry = new BRecordType("InboundJwtCacheEntry", new BPackage("ballerina", "jwt", ""), 17, true, 6);
        $type$OutboundJwtAuthProvider = new BObjectType("OutboundJwtAuthProvider", new BPackage("ballerina", "jwt", ""), 1);
    }
    
    /**
     * Fills the InboundJwtAuthProvider object type with two fields, two initializers and the
     * authenticate function. It reads $type$JwtValidatorConfig as well as type fields of the http
     * and auth modules. In $moduleInit, the http init (state 118) and auth init (state 110) are
     * called before the jwt init at state 126 that leads here.
     */
    public static void $populate$type$InboundJwtAuthProvider() {
        // Casting the static field back to its concrete type works because $createTypeInstances
        // stored that type there. Each populate method below opens with the same cast.
        BObjectType type = (BObjectType) $type$InboundJwtAuthProvider;
        Map map = new LinkedHashMap();
        ((Map)map).put("jwtValidatorConfig", new BField($type$JwtValidatorConfig, "jwtValidatorConfig", 1));
        // jwksClient is typed as the http module's Client or nil, so a provider can hold no client
        // at all. The value of ballerina.http.___init.$type$Client is read now, at population
        // time, and a later change to that static field would not reach this union.
        BType[] memberTypes1 = new BType[] { ballerina.http.___init.$type$Client, BTypes.typeNull };
        ((Map)map).put("jwksClient", new BField(new BUnionType(memberTypes1, 1), "jwksClient", 0));
        // setFields receives a LinkedHashMap, so it sees the fields in insertion order:
        // jwtValidatorConfig first, then jwksClient.
        type.setFields(map);
        BObjectType type1 = (BObjectType) $type$InboundJwtAuthProvider;
        BType[] paramTypes2 = new BType[] { $type$JwtValidatorConfig };
        // The initializer registered here under "$__init$" is the name createObjectValue invokes.
        // It takes one JwtValidatorConfig and returns nil.
        type.setGeneratedInitializer(((AttachedFunction) new AttachedFunction("$__init$", type1, new BFunctionType(paramTypes2, (BType) null, BTypes.typeNull), 9)));
        BObjectType type2 = (BObjectType) $type$InboundJwtAuthProvider;
        BType[] paramTypes3 = new BType[] { $type$JwtValidatorConfig };
        // The second initializer, named __init, has the same one-parameter signature as
        // "$__init$", with its own freshly built parameter array.
        type.setInitializer(((AttachedFunction) new AttachedFunction("__init", type2, new BFunctionType(paramTypes3, (BType) null, BTypes.typeNull), 9)));
        // The array length of one matches the single attached function set below. Adding another
        // function would need a longer array and a new index.
        AttachedFunction[] functions = new AttachedFunction[1];
        BObjectType type3 = (BObjectType) $type$InboundJwtAuthProvider;
        BType[] paramTypes4 = new BType[] { BTypes.typeString };
        BType[] memberTypes5 = new BType[] { BTypes.typeBoolean, ballerina.auth.___init.$type$Error };
        // authenticate takes one string and returns a union of boolean and the auth module's Error
        // type. A caller therefore gets either a yes/no answer or an error value, never nil.
        functions[0] = ((AttachedFunction) new AttachedFunction("authenticate", type3, new BFunctionType(paramTypes4, (BType) null, new BUnionType(memberTypes5, 4)), 9));
        type.setAttachedFunctions(functions);
    }
    
    /**
     * Fills the JwtHeader record with alg, typ, cty and kid, in that order, and leaves it with no
     * rest field type.
     */
    public static void $populate$type$JwtHeader() {
        BRecordType type = (BRecordType) $type$JwtHeader;
        Map map = new LinkedHashMap();
        // alg is a union of four finite types, each built from a one-element set. The field
        // therefore admits exactly the strings "RS256", "RS384", "RS512" and "NONE"; a value such
        // as "HS256" belongs to none of the members.
        BType[] memberTypes1 = new BType[4];
        Set set = new LinkedHashSet();
        set.add("RS256");
        // Each member gets a distinct name, $anonType$0 to $anonType$3. The same four names are
        // reused wherever this union is rebuilt later in the class.
        memberTypes1[0] = ((BType) new BFiniteType("$anonType$0", set, 6));
        Set set1 = new LinkedHashSet();
        set1.add("RS384");
        memberTypes1[1] = ((BType) new BFiniteType("$anonType$1", set1, 6));
        Set set2 = new LinkedHashSet();
        set2.add("RS512");
        memberTypes1[2] = ((BType) new BFiniteType("$anonType$2", set2, 6));
        Set set3 = new LinkedHashSet();
        set3.add("NONE");
        memberTypes1[3] = ((BType) new BFiniteType("$anonType$3", set3, 6));
        ((Map)map).put("alg", new BField(new BUnionType(memberTypes1, 6), "alg", 8193));
        ((Map)map).put("typ", new BField(BTypes.typeString, "typ", 8193));
        ((Map)map).put("cty", new BField(BTypes.typeString, "cty", 8193));
        ((Map)map).put("kid", new BField(BTypes.typeString, "kid", 8193));
        // After setFields, the rest field type is cleared to null. Detail is the only record in
        // this class whose rest field type is set to something else (anydata).
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills JwtPayload with the fields iss, sub, aud, jti, exp, nbf and iat, plus customClaims
     * typed as a map of json values. exp, nbf and iat are ints, and the rest are strings apart
     * from aud.
     */
    public static void $populate$type$JwtPayload() {
        BRecordType type = (BRecordType) $type$JwtPayload;
        Map map = new LinkedHashMap();
        ((Map)map).put("iss", new BField(BTypes.typeString, "iss", 8193));
        ((Map)map).put("sub", new BField(BTypes.typeString, "sub", 8193));
        // aud accepts either a single string or an array of strings, for example "api" or ["api",
        // "admin"]. JwtValidatorConfig.audience is built with the same two members.
        BType[] memberTypes1 = new BType[] { BTypes.typeString, new BArrayType(BTypes.typeString, -1) };
        ((Map)map).put("aud", new BField(new BUnionType(memberTypes1, 6), "aud", 8193));
        ((Map)map).put("jti", new BField(BTypes.typeString, "jti", 8193));
        ((Map)map).put("exp", new BField(BTypes.typeInt, "exp", 8193));
        ((Map)map).put("nbf", new BField(BTypes.typeInt, "nbf", 8193));
        ((Map)map).put("iat", new BField(BTypes.typeInt, "iat", 8193));
        ((Map)map).put("customClaims", new BField((BType) new BMapType(BTypes.typeJSON), "customClaims", 8193));
        // Insertion order puts customClaims last among the fields setFields receives, after the
        // seven fields named by their short keys.
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills the Detail record used as the Error detail: a message string and a cause of the
     * built-in error type.
     */
    public static void $populate$type$Detail() {
        BRecordType type = (BRecordType) $type$Detail;
        Map map = new LinkedHashMap();
        ((Map)map).put("message", new BField(BTypes.typeString, "message", 257));
        ((Map)map).put("cause", new BField(BTypes.typeError, "cause", 8193));
        type.setFields(map);
        // anydata as the rest field type means a detail value may carry keys beyond message and
        // cause, as long as their values are anydata.
        type.restFieldType = BTypes.typeAnydata;
    }
    
    /**
     * Links the Error type to $type$Detail. Only the reference is stored, so Detail's own fields
     * may be filled before or after this call without changing the result.
     */
    public static void $populate$type$Error() {
        ((BErrorType) $type$Error).setDetailType($type$Detail);
    }
    
    /**
     * Fills JwtIssuerConfig with username, issuer, audience, customClaims, expTimeInSeconds,
     * keyStoreConfig and signingAlg. Here audience is only a string array, unlike
     * JwtValidatorConfig.audience, so a bare string is not a member of this field's type.
     */
    public static void $populate$type$JwtIssuerConfig() {
        BRecordType type = (BRecordType) $type$JwtIssuerConfig;
        Map map = new LinkedHashMap();
        ((Map)map).put("username", new BField(BTypes.typeString, "username", 8193));
        ((Map)map).put("issuer", new BField(BTypes.typeString, "issuer", 257));
        ((Map)map).put("audience", new BField((BType) new BArrayType(BTypes.typeString, -1), "audience", 257));
        ((Map)map).put("customClaims", new BField((BType) new BMapType(BTypes.typeJSON), "customClaims", 8193));
        ((Map)map).put("expTimeInSeconds", new BField(BTypes.typeInt, "expTimeInSeconds", 1));
        ((Map)map).put("keyStoreConfig", new BField($type$JwtKeyStoreConfig, "keyStoreConfig", 257));
        // signingAlg gets a new union instance built from the same four one-value finite types as
        // JwtHeader.alg, with the same member names. The two fields admit the same four strings
        // but do not share a type object.
        BType[] memberTypes1 = new BType[4];
        Set set = new LinkedHashSet();
        set.add("RS256");
        memberTypes1[0] = ((BType) new BFiniteType("$anonType$0", set, 6));
        Set set1 = new LinkedHashSet();
        set1.add("RS384");
        memberTypes1[1] = ((BType) new BFiniteType("$anonType$1", set1, 6));
        Set set2 = new LinkedHashSet();
        set2.add("RS512");
        memberTypes1[2] = ((BType) new BFiniteType("$anonType$2", set2, 6));
        Set set3 = new LinkedHashSet();
        set3.add("NONE");
        memberTypes1[3] = ((BType) new BFiniteType("$anonType$3", set3, 6));
        ((Map)map).put("signingAlg", new BField(new BUnionType(memberTypes1, 6), "signingAlg", 1));
        // keyStoreConfig points at the JwtKeyStoreConfig shell, whose own populate method runs
        // right after this one in $createTypes.
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills JwtKeyStoreConfig with the crypto module's KeyStore type plus keyAlias and keyPassword
     * strings. In $moduleInit, crypto is initialised at state 94, before the jwt init at state 126
     * that leads here.
     */
    public static void $populate$type$JwtKeyStoreConfig() {
        BRecordType type = (BRecordType) $type$JwtKeyStoreConfig;
        Map map = new LinkedHashMap();
        ((Map)map).put("keyStore", new BField(ballerina.crypto.___init.$type$KeyStore, "keyStore", 257));
        ((Map)map).put("keyAlias", new BField(BTypes.typeString, "keyAlias", 257));
        ((Map)map).put("keyPassword", new BField(BTypes.typeString, "keyPassword", 257));
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills JwtValidatorConfig with issuer, audience, clockSkewInSeconds, trustStoreConfig,
     * jwksConfig and jwtCache. trustStoreConfig and jwksConfig point at shells whose populate
     * methods run after this one. jwtCache takes the cache module's Cache type as it stands when
     * this method runs.
     */
    public static void $populate$type$JwtValidatorConfig() {
        BRecordType type = (BRecordType) $type$JwtValidatorConfig;
        Map map = new LinkedHashMap();
        ((Map)map).put("issuer", new BField(BTypes.typeString, "issuer", 8193));
        // audience uses the same string-or-string-array union as JwtPayload.aud, but as a separate
        // instance.
        BType[] memberTypes1 = new BType[] { BTypes.typeString, new BArrayType(BTypes.typeString, -1) };
        ((Map)map).put("audience", new BField(new BUnionType(memberTypes1, 6), "audience", 8193));
        ((Map)map).put("clockSkewInSeconds", new BField(BTypes.typeInt, "clockSkewInSeconds", 1));
        ((Map)map).put("trustStoreConfig", new BField($type$JwtTrustStoreConfig, "trustStoreConfig", 8193));
        ((Map)map).put("jwksConfig", new BField($type$JwksConfig, "jwksConfig", 8193));
        ((Map)map).put("jwtCache", new BField(ballerina.cache.___init.$type$Cache, "jwtCache", 1));
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills JwksConfig with a url string and, for clientConfig, the http module's
     * ClientConfiguration type.
     */
    public static void $populate$type$JwksConfig() {
        BRecordType type = (BRecordType) $type$JwksConfig;
        Map map = new LinkedHashMap();
        ((Map)map).put("url", new BField(BTypes.typeString, "url", 257));
        ((Map)map).put("clientConfig", new BField(ballerina.http.___init.$type$ClientConfiguration, "clientConfig", 1));
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills JwtTrustStoreConfig with the crypto module's TrustStore type and a certificateAlias
     * string.
     */
    public static void $populate$type$JwtTrustStoreConfig() {
        BRecordType type = (BRecordType) $type$JwtTrustStoreConfig;
        Map map = new LinkedHashMap();
        ((Map)map).put("trustStore", new BField(ballerina.crypto.___init.$type$TrustStore, "trustStore", 257));
        ((Map)map).put("certificateAlias", new BField(BTypes.typeString, "certificateAlias", 257));
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills InboundJwtCacheEntry with a complete JwtPayload and an expTime typed as an int or nil.
     * An entry's type therefore also admits a value without an expiry time.
     */
    public static void $populate$type$InboundJwtCacheEntry() {
        BRecordType type = (BRecordType) $type$InboundJwtCacheEntry;
        Map map = new LinkedHashMap();
        ((Map)map).put("jwtPayload", new BField($type$JwtPayload, "jwtPayload", 257));
        BType[] memberTypes1 = new BType[] { BTypes.typeInt, BTypes.typeNull };
        ((Map)map).put("expTime", new BField(new BUnionType(memberTypes1, 7), "expTime", 257));
        type.setFields(map);
        type.restFieldType = null;
    }
    
    /**
     * Fills the OutboundJwtAuthProvider object type with one field, two initializers, and the
     * generateToken and inspect functions.
     */
    public static void $populate$type$OutboundJwtAuthProvider() {
        BObjectType type = (BObjectType) $type$OutboundJwtAuthProvider;
        Map map = new LinkedHashMap();
        // jwtIssuerConfig may be nil. The initializer parameter below also accepts a
        // JwtIssuerConfig or nil, so the field can hold whatever the initializer receives.
        BType[] memberTypes1 = new BType[] { $type$JwtIssuerConfig, BTypes.typeNull };
        ((Map)map).put("jwtIssuerConfig", new BField(new BUnionType(memberTypes1, 7), "jwtIssuerConfig", 1));
        type.setFields(map);
        BObjectType type1 = (BObjectType) $type$OutboundJwtAuthProvider;
        // Each initializer builds its own union array instead of reusing the field's union. The
        // field and the two initializers therefore hold three distinct union objects with the same
        // two members.
        BType[] paramTypes2 = new BType[] { new BUnionType((BType[]) new BType[] { $type$JwtIssuerConfig, BTypes.typeNull }, 7) };
        type.setGeneratedInitializer(((AttachedFunction) new AttachedFunction("$__init$", type1, new BFunctionType(paramTypes2, (BType) null, BTypes.typeNull), 9)));
        BObjectType type2 = (BObjectType) $type$OutboundJwtAuthProvider;
        BType[] paramTypes3 = new BType[] { new BUnionType((BType[]) new BType[] { $type$JwtIssuerConfig, BTypes.typeNull }, 7) };
        type.setInitializer(((AttachedFunction) new AttachedFunction("__init", type2, new BFunctionType(paramTypes3, (BType) null, BTypes.typeNull), 9)));
        // Two slots: index 0 holds generateToken and index 1 holds inspect.
        AttachedFunction[] functions = new AttachedFunction[2];
        BObjectType type3 = (BObjectType) $type$OutboundJwtAuthProvider;
        BType[] paramTypes4 = new BType[0];
        BType[] memberTypes5 = new BType[] { BTypes.typeString, ballerina.auth.___init.$type$Error };
        // generateToken takes no parameters, as the empty type array shows, and returns a string
        // or the auth module's Error.
        functions[0] = ((AttachedFunction) new AttachedFunction("generateToken", type3, new BFunctionType(paramTypes4, (BType) null, new BUnionType(memberTypes5, 4)), 9));
        BObjectType type4 = (BObjectType) $type$OutboundJwtAuthProvider;
        // inspect takes one map of anydata and returns a three-member union: a string, an auth
        // Error, or nil.
        BType[] paramTypes6 = new BType[] { (BType) new BMapType(BTypes.typeAnydata) };
        BType[] memberTypes7 = new BType[] { BTypes.typeString, ballerina.auth.___init.$type$Error, BTypes.typeNull };
        functions[1] = ((AttachedFunction) new AttachedFunction("inspect", type4, new BFunctionType(paramTypes6, (BType) null, new BUnionType(memberTypes7, 5)), 9));
        type.setAttachedFunctions(functions);
    }
    
    /**
     * Runs $createTypeInstances first and then the twelve populate methods. In the reverse order,
     * each populate method would cast a null field and throw a NullPointerException at its first
     * call on that type. The order among the populate methods does not matter, because each stores
     * only references to shells that already exist.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$InboundJwtAuthProvider();
        $populate$type$JwtHeader();
        $populate$type$JwtPayload();
        $populate$type$Detail();
        $populate$type$Error();
        $populate$type$JwtIssuerConfig();
        $populate$type$JwtKeyStoreConfig();
        $populate$type$JwtValidatorConfig();
        $populate$type$JwksConfig();
        $populate$type$JwtTrustStoreConfig();
        $populate$type$InboundJwtCacheEntry();
        $populate$type$OutboundJwtAuthProvider();
    }
    
    /**
     * No-argument constructor. $currentModuleInit uses it to create the instance it registers as
     * the module's value creator.
     */
    public ___init() {
    }
    
    /**
     * Runs the jwt module as a program. It checks the Java runtime, reads configuration, starts
     * listeners, and schedules $moduleInit. Only if init did not panic does it schedule
     * $moduleStart, then it stops listeners and exits with status 0.
     */
    public static void main(String[] args) {
        // Checks the running Java version against the version string passed here, before any
        // configuration or module code runs.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Configuration is initialised from the command-line arguments before listeners start and
        // before any module init is scheduled.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // The shutdown hook is registered before any module code runs, so it is in place even when
        // an init panics and main returns early.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The new one-element array is the argument list for the lambda, which casts args[0] to
        // Strand. The scheduler is therefore relied on to put the running strand into that slot
        // before it calls $lambda$$moduleInit$.
        FutureValue future1 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // Gives the strand room for 100 saved frames. Every state machine that yields stores its
        // frame at strand.frames[resumeIndex] and increments resumeIndex, so the nesting depth of
        // yielding calls has to stay within this length.
        future1.strand.frames = new Object[100];
        // The code reads panic and result right after start returns, so it relies on start running
        // the scheduled init to completion first.
        future1.strand.scheduler.start();
        // A panic in any module init ends main here. The start phase, stopListeners and the
        // exit(0) call are all skipped.
        if (future1.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future1.panic);
            return;
        }
        // Without a panic, the value $moduleInit returned is passed to handleRuntimeReturnValues
        // before the start phase is scheduled. That value is the first error value a module init
        // returned, or jwt's null result.
        RuntimeUtils.handleRuntimeReturnValues(future1.result);
        // The start phase is scheduled on the same scheduler object. It gets its own future and a
        // fresh 100-slot frame array, so no init-phase frame is left for $moduleStart to pop.
        FutureValue future2 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        future2.strand.frames = new Object[100];
        future2.strand.scheduler.start();
        if (future2.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future2.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(future2.result);
        // Reached only when both phases finished without a panic. Listeners are stopped before the
        // runtime is told to exit with status 0.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }
    
    /**
     * Adapter that lets the scheduler call $moduleInit through an FPValue. It takes the strand
     * from args[0] and returns whatever $moduleInit returns, including an error value.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand)args[0]);
    }
    
    /**
     * Same adapter shape for $moduleStart, used by the second scheduleFunction call in main.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand)args[0]);
    }
    
    /**
     * Adapter that $moduleStop uses for this module's own stop function. Like the stop adapters
     * below, it passes the strand on and returns the callee's result unchanged.
     */
    public static Object $lambda$ballerina_jwt__stop_(Object[] args) {
        return ballerina_jwt__stop_((Strand)args[0]);
    }
    
    /**
     * The adapters from here down wrap the imported modules' stop functions. $moduleStop schedules
     * each of them once, in the reverse of the order in which $moduleInit initialises those
     * modules.
     */
    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_log__stop_(Object[] args) {
        return ballerina.log.___init.ballerina_log__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_io__stop_(Object[] args) {
        return ballerina.io.___init.ballerina_io__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_stringutils__stop_(Object[] args) {
        return ballerina.stringutils.___init.ballerina_stringutils__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_system__stop_(Object[] args) {
        return ballerina.system.___init.ballerina_system__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_config__stop_(Object[] args) {
        return ballerina.config.___init.ballerina_config__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_time__stop_(Object[] args) {
        return ballerina.time.___init.ballerina_time__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_crypto__stop_(Object[] args) {
        return ballerina.crypto.___init.ballerina_crypto__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_runtime__stop_(Object[] args) {
        return ballerina.runtime.___init.ballerina_runtime__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_task__stop_(Object[] args) {
        return ballerina.task.___init.ballerina_task__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_cache__stop_(Object[] args) {
        return ballerina.cache.___init.ballerina_cache__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_auth__stop_(Object[] args) {
        return ballerina.auth.___init.ballerina_auth__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_mime__stop_(Object[] args) {
        return ballerina.mime.___init.ballerina_mime__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_http__stop_(Object[] args) {
        return ballerina.http.___init.ballerina_http__stop_((Strand)args[0]);
    }
    
    public static Object $lambda$ballerina_encoding__stop_(Object[] args) {
        return ballerina.encoding.___init.ballerina_encoding__stop_((Strand)args[0]);
    }
    
    /**
     * Module-local part of initialisation, called from case 1 of ballerina_jwt__init_. It builds
     * all jwt types and then registers a new instance of this class for org ballerina and module
     * jwt. Types come first because the registered creator reads the $type$ fields as soon as it
     * is asked for a value. It returns null.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // From this call on, the runtime can reach createRecordValue and createObjectValue through
        // the registered creator. Calling $currentModuleInit a second time would build new type
        // objects and register another instance.
        ValueCreator.addValueCreator("ballerina", "jwt", "", new ___init());
        return null;
    }
    
    /**
     * Stops the 33 modules one at a time on a dedicated scheduler. It starts with jwt and ends
     * with lang_annotations, the exact reverse of $moduleInit, so each module stops before any
     * module that was initialised ahead of it.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        // jwt's own stop goes first. Each step schedules one adapter, gives its strand a fresh
        // 100-slot frame array, and starts the scheduler before the panic check.
        FutureValue future1 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_jwt__stop_, null, false), null, (BType)BTypes.typeNull);
        future1.strand.frames = new Object[100];
        future1.strand.scheduler.start();
        // Unlike main, this method only logs a panic through silentlyLogBadSad. Control then falls
        // through to schedule the next stop, so one failing module does not keep later modules
        // from stopping.
        if (future1.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future1.panic);
        }
        // encoding was the last import initialised (state 122 in $moduleInit), so it is the first
        // import stopped.
        FutureValue future2 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_encoding__stop_, null, false), null, (BType)BTypes.typeNull);
        future2.strand.frames = new Object[100];
        future2.strand.scheduler.start();
        if (future2.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future2.panic);
        }
        // http, initialised just before encoding, stops next. The pairing continues step by step
        // down to lang_annotations.
        FutureValue future3 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_http__stop_, null, false), null, (BType)BTypes.typeNull);
        future3.strand.frames = new Object[100];
        future3.strand.scheduler.start();
        if (future3.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future3.panic);
        }
        FutureValue future4 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_mime__stop_, null, false), null, (BType)BTypes.typeNull);
        future4.strand.frames = new Object[100];
        future4.strand.scheduler.start();
        if (future4.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future4.panic);
        }
        // auth stops after mime and before cache, the reverse of their init states: cache 106,
        // auth 110, mime 114.
        FutureValue future5 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_auth__stop_, null, false), null, (BType)BTypes.typeNull);
        future5.strand.frames = new Object[100];
        future5.strand.scheduler.start();
        if (future5.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future5.panic);
        }
        FutureValue future6 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_cache__stop_, null, false), null, (BType)BTypes.typeNull);
        future6.strand.frames = new Object[100];
        future6.strand.scheduler.start();
        if (future6.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future6.panic);
        }
        FutureValue future7 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_task__stop_, null, false), null, (BType)BTypes.typeNull);
        future7.strand.frames = new Object[100];
        future7.strand.scheduler.start();
        if (future7.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future7.panic);
        }
        FutureValue future8 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_runtime__stop_, null, false), null, (BType)BTypes.typeNull);
        future8.strand.frames = new Object[100];
        future8.strand.scheduler.start();
        if (future8.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future8.panic);
        }
        // crypto, initialised at state 94, stops here: after runtime (state 98) and before time
        // (state 90).
        FutureValue future9 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_crypto__stop_, null, false), null, (BType)BTypes.typeNull);
        future9.strand.frames = new Object[100];
        future9.strand.scheduler.start();
        if (future9.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future9.panic);
        }
        FutureValue future10 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_time__stop_, null, false), null, (BType)BTypes.typeNull);
        future10.strand.frames = new Object[100];
        future10.strand.scheduler.start();
        if (future10.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future10.panic);
        }
        FutureValue future11 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_config__stop_, null, false), null, (BType)BTypes.typeNull);
        future11.strand.frames = new Object[100];
        future11.strand.scheduler.start();
        if (future11.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future11.panic);
        }
        FutureValue future12 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_system__stop_, null, false), null, (BType)BTypes.typeNull);
        future12.strand.frames = new Object[100];
        future12.strand.scheduler.start();
        if (future12.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future12.panic);
        }
        FutureValue future13 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_stringutils__stop_, null, false), null, (BType)BTypes.typeNull);
        future13.strand.frames = new Object[100];
        future13.strand.scheduler.start();
        if (future13.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future13.panic);
        }
        FutureValue future14 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_io__stop_, null, false), null, (BType)BTypes.typeNull);
        future14.strand.frames = new Object[100];
        future14.strand.scheduler.start();
        if (future14.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future14.panic);
        }
        FutureValue future15 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_log__stop_, null, false), null, (BType)BTypes.typeNull);
        future15.strand.frames = new Object[100];
        future15.strand.scheduler.start();
        if (future15.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future15.panic);
        }
        // java stops before the lang modules. lang_boolean, initialised last among those at state
        // 62, is the first of them to stop, right after this step.
        FutureValue future16 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_java__stop_, null, false), null, (BType)BTypes.typeNull);
        future16.strand.frames = new Object[100];
        future16.strand.scheduler.start();
        if (future16.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future16.panic);
        }
        FutureValue future17 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), null, (BType)BTypes.typeNull);
        future17.strand.frames = new Object[100];
        future17.strand.scheduler.start();
        if (future17.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future17.panic);
        }
        FutureValue future18 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), null, (BType)BTypes.typeNull);
        future18.strand.frames = new Object[100];
        future18.strand.scheduler.start();
        if (future18.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future18.panic);
        }
        FutureValue future19 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_xml__stop_, null, false), null, (BType)BTypes.typeNull);
        future19.strand.frames = new Object[100];
        future19.strand.scheduler.start();
        if (future19.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future19.panic);
        }
        FutureValue future20 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_value__stop_, null, false), null, (BType)BTypes.typeNull);
        future20.strand.frames = new Object[100];
        future20.strand.scheduler.start();
        if (future20.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future20.panic);
        }
        FutureValue future21 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_table__stop_, null, false), null, (BType)BTypes.typeNull);
        future21.strand.frames = new Object[100];
        future21.strand.scheduler.start();
        if (future21.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future21.panic);
        }
        FutureValue future22 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_string__stop_, null, false), null, (BType)BTypes.typeNull);
        future22.strand.frames = new Object[100];
        future22.strand.scheduler.start();
        if (future22.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future22.panic);
        }
        FutureValue future23 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_stream__stop_, null, false), null, (BType)BTypes.typeNull);
        future23.strand.frames = new Object[100];
        future23.strand.scheduler.start();
        if (future23.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future23.panic);
        }
        FutureValue future24 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_object__stop_, null, false), null, (BType)BTypes.typeNull);
        future24.strand.frames = new Object[100];
        future24.strand.scheduler.start();
        if (future24.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future24.panic);
        }
        FutureValue future25 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_map__stop_, null, false), null, (BType)BTypes.typeNull);
        future25.strand.frames = new Object[100];
        future25.strand.scheduler.start();
        if (future25.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future25.panic);
        }
        FutureValue future26 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_int__stop_, null, false), null, (BType)BTypes.typeNull);
        future26.strand.frames = new Object[100];
        future26.strand.scheduler.start();
        if (future26.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future26.panic);
        }
        FutureValue future27 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_future__stop_, null, false), null, (BType)BTypes.typeNull);
        future27.strand.frames = new Object[100];
        future27.strand.scheduler.start();
        if (future27.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future27.panic);
        }
        FutureValue future28 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_float__stop_, null, false), null, (BType)BTypes.typeNull);
        future28.strand.frames = new Object[100];
        future28.strand.scheduler.start();
        if (future28.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future28.panic);
        }
        FutureValue future29 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_error__stop_, null, false), null, (BType)BTypes.typeNull);
        future29.strand.frames = new Object[100];
        future29.strand.scheduler.start();
        if (future29.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future29.panic);
        }
        FutureValue future30 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), null, (BType)BTypes.typeNull);
        future30.strand.frames = new Object[100];
        future30.strand.scheduler.start();
        if (future30.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future30.panic);
        }
        FutureValue future31 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_array__stop_, null, false), null, (BType)BTypes.typeNull);
        future31.strand.frames = new Object[100];
        future31.strand.scheduler.start();
        if (future31.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future31.panic);
        }
        // lang___internal stops second to last, mirroring its init at state 2.
        FutureValue future32 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang___internal__stop_, null, false), null, (BType)BTypes.typeNull);
        future32.strand.frames = new Object[100];
        future32.strand.scheduler.start();
        if (future32.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future32.panic);
        }
        // lang_annotations, the first module initialised (state 1), is the last one stopped. Its
        // panic check is the method's final step, and the method returns nothing.
        FutureValue future33 = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), null, (BType)BTypes.typeNull);
        future33.strand.frames = new Object[100];
        future33.strand.scheduler.start();
        if (future33.panic != null) {
            RuntimeUtils.silentlyLogBadSad(future33.panic);
        }
    }
    
    /**
     * Runs the jwt module's own initialisation as a resumable state machine. Case 1 builds and
     * registers the types, case 2 creates the annotation map, cases 3 to 11 each store one
     * annotation value, and case 14 applies the annotations to the jwt types. When a called
     * function yields, the switch breaks and the locals are saved in a ballerina_jwt__init_Frame.
     * The next call restores them and re-enters at the saved state.
     */
    public static Object ballerina_jwt__init_(Strand strand) {
        // A cancelled strand ends the function at once with a cancelled-future error. This check
        // comes before any frame is popped, so a saved frame stays on the strand's stack.
        boolean $isCancelled = strand.cancel;
        if ($isCancelled) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // All locals are declared up front and set to null, so the frame-saving code after the
        // switch can copy them whichever case the function stopped in.
        MapValue annotration_tmpData = null;
        Object funcRetVal_tmpData2 = null;
        MapValue annotationTmpVal_tmpData4 = null;
        String mapKey_tmpData5 = null;
        Object funcRetVal_tmpData6 = null;
        MapValue annotationTmpVal_tmpData8 = null;
        String mapKey_tmpData9 = null;
        Object funcRetVal_tmpData10 = null;
        MapValue annotationTmpVal_tmpData12 = null;
        String mapKey_tmpData13 = null;
        Object funcRetVal_tmpData14 = null;
        MapValue annotationTmpVal_tmpData16 = null;
        String mapKey_tmpData17 = null;
        Object funcRetVal_tmpData18 = null;
        MapValue annotationTmpVal_tmpData20 = null;
        String mapKey_tmpData21 = null;
        Object funcRetVal_tmpData22 = null;
        MapValue annotationTmpVal_tmpData24 = null;
        String mapKey_tmpData25 = null;
        Object funcRetVal_tmpData26 = null;
        MapValue annotationTmpVal_tmpData28 = null;
        String mapKey_tmpData29 = null;
        Object funcRetVal_tmpData30 = null;
        MapValue annotationTmpVal_tmpData32 = null;
        String mapKey_tmpData33 = null;
        Object funcRetVal_tmpData34 = null;
        MapValue annotationTmpVal_tmpData36 = null;
        String mapKey_tmpData37 = null;
        Object tmpData = null;
        int state = 0;
        // resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // Frames form a stack shared along the call chain. A yielding callee that saves a
            // frame pushes it first, and this function pushes its own afterwards. On resume, this
            // function's frame is therefore on top and is popped first, and re-calling the callee
            // from the saved case lets the callee pop its own frame.
            ballerina_jwt__init_Frame resumeFrame = (ballerina_jwt__init_Frame) strand.frames[--strand.resumeIndex];
            tmpData = resumeFrame._0;
            annotration_tmpData = resumeFrame._1;
            funcRetVal_tmpData2 = resumeFrame._4;
            annotationTmpVal_tmpData4 = resumeFrame._5;
            mapKey_tmpData5 = resumeFrame._7;
            funcRetVal_tmpData6 = resumeFrame._8;
            annotationTmpVal_tmpData8 = resumeFrame._9;
            mapKey_tmpData9 = resumeFrame._11;
            funcRetVal_tmpData10 = resumeFrame._12;
            annotationTmpVal_tmpData12 = resumeFrame._13;
            mapKey_tmpData13 = resumeFrame._15;
            funcRetVal_tmpData14 = resumeFrame._16;
            annotationTmpVal_tmpData16 = resumeFrame._17;
            mapKey_tmpData17 = resumeFrame._19;
            funcRetVal_tmpData18 = resumeFrame._20;
            annotationTmpVal_tmpData20 = resumeFrame._21;
            mapKey_tmpData21 = resumeFrame._23;
            funcRetVal_tmpData22 = resumeFrame._24;
            annotationTmpVal_tmpData24 = resumeFrame._25;
            mapKey_tmpData25 = resumeFrame._27;
            funcRetVal_tmpData26 = resumeFrame._28;
            annotationTmpVal_tmpData28 = resumeFrame._29;
            mapKey_tmpData29 = resumeFrame._31;
            funcRetVal_tmpData30 = resumeFrame._32;
            annotationTmpVal_tmpData32 = resumeFrame._33;
            mapKey_tmpData33 = resumeFrame._35;
            funcRetVal_tmpData34 = resumeFrame._36;
            annotationTmpVal_tmpData36 = resumeFrame._37;
            mapKey_tmpData37 = resumeFrame._39;
            // Restoring state lets the switch below skip the steps that already finished. With no
            // saved frame, state stays 0 and execution starts at case 0.
            state = resumeFrame.state;
        }
        // The label wraps the switch. A break inside a case leaves the switch and lands on the
        // frame-saving code below, which is the yield path.
        l1: {
            // Cases have no break on the normal path, so control falls from the resumed case
            // through every later case to the return in case 14. Each case that calls out first
            // stores its own number in state, so a yield records where to re-enter.
            switch (state) {
                case 0: {
                    int block$0 = 0;
                }
                // state is set to 1 before $currentModuleInit, so a yield inside that call makes
                // the resumed pass repeat it rather than move on.
                case 1: {
                    state = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                }
                // Case 2 does not update state. A yield in case 3 therefore saves state 3, and the
                // resumed pass does not create a second annotation map; the map already in
                // $annotation_data keeps its entries.
                case 2: {
                    int block$i = 2;
                    annotration_tmpData = new MapValueImpl<Object, Object>((BType) new BMapType(BTypes.typeAny));
                    // The map is published to the static field immediately, so every later case
                    // writes into the same map object through $annotation_data.
                    $annotation_data = annotration_tmpData;
                }
                // Calls the annotation function for validateJwt and stores its value under that
                // key through MapUtils.handleMapStore. The value and key pass through locals so
                // the frame can capture them on a yield.
                case 3: {
                    state = 3;
                    annotationTmpVal_tmpData4 = jwt_validator.$annot_func$1(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData2 = annotationTmpVal_tmpData4;
                    mapKey_tmpData5 = "validateJwt";
                    // The store happens only after the call returned without yielding. A yield
                    // skips it, and the resumed pass at case 3 calls $annot_func$1 again before
                    // storing.
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData5, funcRetVal_tmpData2);
                }
                // Fills the "validate" entry from $annot_func$3 with the same call, yield check
                // and store steps as case 3.
                case 4: {
                    state = 4;
                    annotationTmpVal_tmpData8 = jwt_validator.$annot_func$3(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData6 = annotationTmpVal_tmpData8;
                    mapKey_tmpData9 = "validate";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData9, funcRetVal_tmpData6);
                }
                // Worked trace of a yield here. state becomes 5, $annot_func$5 yields, the switch
                // breaks, and a frame with state 5 is pushed. The next call pops it, jumps to case
                // 5 and calls $annot_func$5 again, while the "validateJwt" and "validate" entries
                // stored in cases 3 and 4 stay in the map.
                case 5: {
                    state = 5;
                    annotationTmpVal_tmpData12 = jwt_validator.$annot_func$5(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData10 = annotationTmpVal_tmpData12;
                    mapKey_tmpData13 = "decodeJwt";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData13, funcRetVal_tmpData10);
                }
                // Stores the value for "getJwtHeader", the fourth of the eight keys filled from
                // jwt_validator.
                case 6: {
                    state = 6;
                    annotationTmpVal_tmpData16 = jwt_validator.$annot_func$7(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData14 = annotationTmpVal_tmpData16;
                    mapKey_tmpData17 = "getJwtHeader";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData17, funcRetVal_tmpData14);
                }
                // Stores the value for "getJwtPayload". A yield here saves state 7, and the four
                // entries already stored are kept.
                case 7: {
                    state = 7;
                    annotationTmpVal_tmpData20 = jwt_validator.$annot_func$9(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData18 = annotationTmpVal_tmpData20;
                    mapKey_tmpData21 = "getJwtPayload";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData21, funcRetVal_tmpData18);
                }
                // Stores the value for "validateJwtRecords", the sixth jwt_validator entry.
                case 8: {
                    state = 8;
                    annotationTmpVal_tmpData24 = jwt_validator.$annot_func$11(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData22 = annotationTmpVal_tmpData24;
                    mapKey_tmpData25 = "validateJwtRecords";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData25, funcRetVal_tmpData22);
                }
                // Stores the value for "validateSignatureByJwks". A resume at state 9 re-calls
                // only $annot_func$13; the seven earlier entries are not rebuilt.
                case 9: {
                    state = 9;
                    annotationTmpVal_tmpData28 = jwt_validator.$annot_func$13(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData26 = annotationTmpVal_tmpData28;
                    mapKey_tmpData29 = "validateSignatureByJwks";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData29, funcRetVal_tmpData26);
                }
                // Stores the value for "getJwk", the last of the eight keys that come from
                // jwt_validator.
                case 10: {
                    state = 10;
                    annotationTmpVal_tmpData32 = jwt_validator.$annot_func$15(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    funcRetVal_tmpData30 = annotationTmpVal_tmpData32;
                    mapKey_tmpData33 = "getJwk";
                    MapUtils.handleMapStore($annotation_data, mapKey_tmpData33, funcRetVal_tmpData30);
                }
                // The last annotation comes from inbound_jwt_auth_provider instead of
                // jwt_validator. Its key joins the object type name and the method name with a
                // dot.
                case 11: {
                    state = 11;
                    annotationTmpVal_tmpData36 = inbound_jwt_auth_provider.$annot_func$17(strand);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The value is stored straight from the call result, without the intermediate
                    // local the earlier cases use.
                    MapUtils.handleMapStore($annotation_data, "InboundJwtAuthProvider.authenticate", annotationTmpVal_tmpData36);
                    // Resetting tmpData to null fixes the function's return value for the
                    // remaining cases.
                    tmpData = null;
                }
                case 12: {
                    int block$v = 12;
                }
                case 13: {
                    int block$tmpJump = 13;
                }
                // Case 14 makes no yielding call, so it always runs to its return once entered. It
                // applies $annotation_data to each of the twelve jwt types and to one algorithm
                // union.
                case 14: {
                    int block$n = 14;
                    AnnotationUtils.processAnnotations($annotation_data, $type$InboundJwtAuthProvider);
                    MapValue tmpVal = $annotation_data;
                    // A new four-member union of the algorithm strings is built here only to be
                    // passed to processAnnotations. It is a separate object from the unions held
                    // by JwtHeader.alg and JwtIssuerConfig.signingAlg.
                    BType[] memberTypes15 = new BType[4];
                    Set set16 = new LinkedHashSet();
                    set16.add("RS256");
                    memberTypes15[0] = ((BType) new BFiniteType("$anonType$0", set16, 6));
                    Set set17 = new LinkedHashSet();
                    set17.add("RS384");
                    memberTypes15[1] = ((BType) new BFiniteType("$anonType$1", set17, 6));
                    Set set18 = new LinkedHashSet();
                    set18.add("RS512");
                    memberTypes15[2] = ((BType) new BFiniteType("$anonType$2", set18, 6));
                    Set set19 = new LinkedHashSet();
                    set19.add("NONE");
                    memberTypes15[3] = ((BType) new BFiniteType("$anonType$3", set19, 6));
                    AnnotationUtils.processAnnotations(tmpVal, new BUnionType(memberTypes15, 6));
                    // The per-type calls below follow the order of $createTypes' populate
                    // sequence, except that InboundJwtAuthProvider was handled above, before the
                    // union.
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwtHeader);
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwtPayload);
                    AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
                    AnnotationUtils.processAnnotations($annotation_data, $type$Error);
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwtIssuerConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwtKeyStoreConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwtValidatorConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwksConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$JwtTrustStoreConfig);
                    AnnotationUtils.processAnnotations($annotation_data, $type$InboundJwtCacheEntry);
                    AnnotationUtils.processAnnotations($annotation_data, $type$OutboundJwtAuthProvider);
                    // Returns null, since tmpData was set to null in case 11 and nothing changes
                    // it afterwards. $moduleInit then sees a non-error result at its check in
                    // state 127.
                    return tmpData;
                }
            }
        }
        // the strand yielded: save the locals so the function can resume later
        ballerina_jwt__init_Frame currentFrame = new ballerina_jwt__init_Frame();
        // Frame slots are filled by fixed field names such as _0 and _1, and the restore block at
        // the top reads the same names. The two lists have to change together, or a resumed call
        // would read a value from the wrong slot.
        currentFrame._0 = tmpData;
        currentFrame._1 = annotration_tmpData;
        currentFrame._4 = funcRetVal_tmpData2;
        currentFrame._5 = annotationTmpVal_tmpData4;
        currentFrame._7 = mapKey_tmpData5;
        currentFrame._8 = funcRetVal_tmpData6;
        currentFrame._9 = annotationTmpVal_tmpData8;
        currentFrame._11 = mapKey_tmpData9;
        currentFrame._12 = funcRetVal_tmpData10;
        currentFrame._13 = annotationTmpVal_tmpData12;
        currentFrame._15 = mapKey_tmpData13;
        currentFrame._16 = funcRetVal_tmpData14;
        currentFrame._17 = annotationTmpVal_tmpData16;
        currentFrame._19 = mapKey_tmpData17;
        currentFrame._20 = funcRetVal_tmpData18;
        currentFrame._21 = annotationTmpVal_tmpData20;
        currentFrame._23 = mapKey_tmpData21;
        currentFrame._24 = funcRetVal_tmpData22;
        currentFrame._25 = annotationTmpVal_tmpData24;
        currentFrame._27 = mapKey_tmpData25;
        currentFrame._28 = funcRetVal_tmpData26;
        currentFrame._29 = annotationTmpVal_tmpData28;
        currentFrame._31 = mapKey_tmpData29;
        currentFrame._32 = funcRetVal_tmpData30;
        currentFrame._33 = annotationTmpVal_tmpData32;
        currentFrame._35 = mapKey_tmpData33;
        currentFrame._36 = funcRetVal_tmpData34;
        currentFrame._37 = annotationTmpVal_tmpData36;
        currentFrame._39 = mapKey_tmpData37;
        // The saved state is the number of the case that yielded, because each calling case
        // assigns state before it calls out.
        currentFrame.state = state;
        // Pushing at resumeIndex and then incrementing is the mirror of the pre-decrement read at
        // the top of the function. After this push, callers further up push their own frames above
        // this one.
        strand.frames[strand.resumeIndex++] = currentFrame;
        // On a yield, the returned value is whatever tmpData held: null unless case 11 had run.
        // The caller in $moduleInit checks isYielded and breaks before it tests this value for an
        // error.
        return tmpData;
    }
    
    /**
     * Start hook for the jwt module. Cases 0 to 3 fall through, set tmpData to null and return it,
     * so the module does no start work of its own. The frame-saving code after the switch runs
     * only when a restored frame holds a state outside 0 to 3.
     */
    public static Object ballerina_jwt__start_(Strand strand) {
        // The cancellation check runs before the frame pop, the same as in the init function.
        boolean $isCancelled = strand.cancel;
        if ($isCancelled) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object tmpData = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_jwt__start_Frame resumeFrame = (ballerina_jwt__start_Frame) strand.frames[--strand.resumeIndex];
            tmpData = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0: {
                int block$0 = 0;
                tmpData = null;
            }
            case 1: {
                int block$0_1 = 1;
            }
            case 2: {
                int block$0_2 = 2;
            }
            case 3: {
                int block$0_3 = 3;
                return tmpData;
            }
        }
        // Same frame-push pattern as the init function, with only tmpData and state to save.
        ballerina_jwt__start_Frame currentFrame = new ballerina_jwt__start_Frame();
        currentFrame._0 = tmpData;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return tmpData;
    }
    
    /**
     * Stop hook with the same shape as ballerina_jwt__start_. It returns null from case 3 after
     * falling through from whichever of states 0 to 3 it enters. $moduleStop schedules it first
     * through $lambda$ballerina_jwt__stop_.
     */
    public static Object ballerina_jwt__stop_(Strand strand) {
        boolean $isCancelled = strand.cancel;
        if ($isCancelled) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object tmpData = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_jwt__stop_Frame resumeFrame = (ballerina_jwt__stop_Frame) strand.frames[--strand.resumeIndex];
            tmpData = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0: {
                int block$0 = 0;
                tmpData = null;
            }
            case 1: {
                int block$0_1 = 1;
            }
            case 2: {
                int block$0_2 = 2;
            }
            case 3: {
                int block$0_3 = 3;
                return tmpData;
            }
        }
        ballerina_jwt__stop_Frame currentFrame = new ballerina_jwt__stop_Frame();
        currentFrame._0 = tmpData;
        currentFrame.state = state;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return tmpData;
    }
    
    /**
     * Initialises the 33 modules with jwt last. Each module has a call state: 1, then 2, 6, 10 and
     * so on up to 126. From lang___internal on, a check state one higher (3, 7, ... 127) returns
     * tmpData when it is an error value. After the jwt call at 126 and its check at 127, state 130
     * returns jwt's own result.
     */
    public static Object $moduleInit(Strand strand) {
        boolean $isCancelled = strand.cancel;
        if ($isCancelled) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // checkIsType sets this flag after each call, and it is saved in the frame, so the flag of
        // the last finished call travels with the state across a yield.
        boolean moduleInitErr$0 = false;
        Object tmpData = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // The frame is popped before any module init is re-called, which leaves the callee's
            // frame on top for the callee to pop in turn.
            $moduleInitFrame resumeFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            tmpData = resumeFrame._ret;
            moduleInitErr$0 = resumeFrame._0;
            state = resumeFrame.state;
        }
        // initialise each imported module in order, stopping at the first error
        switch (state) {
            case 0: {
                int block$0 = 0;
            }
            // lang_annotations is initialised first. Its return value is not assigned to tmpData
            // and no check state follows it, so tmpData is still null on a fresh run when control
            // reaches case 2.
            case 1: {
                int block$T = 1;
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            // From lang___internal on, each init's result goes into tmpData and checkIsType sets
            // the flag. The case that follows reads the flag.
            case 2: {
                int block$Ttmp8 = 2;
                state = 2;
                tmpData = ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            // If lang___internal returned an error value, that value is returned here at once, and
            // lang_array and every later module, jwt included, are not initialised in this call.
            case 3: {
                int block$0_tmp9 = 3;
                if (moduleInitErr$0) {
                    int validate = 4;
                    int tmpJump = 5;
                    return tmpData;
                }
            }
            // Worked trace of a yield: lang_array's init yields, so state 6 is saved. On resume,
            // the switch jumps straight to case 6, re-calls lang_array's init, and only then
            // reaches the check at case 7. The modules at states 1 and 2 are not initialised
            // again.
            case 6: {
                int block$Ttmp15 = 6;
                state = 6;
                tmpData = ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 7: {
                int block$0_tmp16 = 7;
                if (moduleInitErr$0) {
                    int validate = 8;
                    int tmpJump = 9;
                    return tmpData;
                }
            }
            case 10: {
                int block$Ttmp21 = 10;
                state = 10;
                tmpData = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 11: {
                int block$0_tmp22 = 11;
                if (moduleInitErr$0) {
                    int validate = 12;
                    int tmpJump = 13;
                    return tmpData;
                }
            }
            case 14: {
                int block$Ttmp27 = 14;
                state = 14;
                tmpData = ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 15: {
                int block$0_tmp28 = 15;
                if (moduleInitErr$0) {
                    int validate = 16;
                    int tmpJump = 17;
                    return tmpData;
                }
            }
            // lang_float at state 18 shows the step-4 spacing: call states are 2 + 4k and check
            // states 3 + 4k, with k counting the modules after lang_annotations.
            case 18: {
                int block$Ttmp33 = 18;
                state = 18;
                tmpData = ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 19: {
                int block$0_tmp34 = 19;
                if (moduleInitErr$0) {
                    int validate = 20;
                    int tmpJump = 21;
                    return tmpData;
                }
            }
            case 22: {
                int block$Ttmp39 = 22;
                state = 22;
                tmpData = ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 23: {
                int block$0_tmp40 = 23;
                if (moduleInitErr$0) {
                    int validate = 24;
                    int tmpJump = 25;
                    return tmpData;
                }
            }
            case 26: {
                int block$Ttmp45 = 26;
                state = 26;
                tmpData = ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 27: {
                int block$0_tmp46 = 27;
                if (moduleInitErr$0) {
                    int validate = 28;
                    int tmpJump = 29;
                    return tmpData;
                }
            }
            case 30: {
                int block$Ttmp51 = 30;
                state = 30;
                tmpData = ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 31: {
                int block$0_tmp52 = 31;
                if (moduleInitErr$0) {
                    int validate = 32;
                    int tmpJump = 33;
                    return tmpData;
                }
            }
            case 34: {
                int block$Ttmp57 = 34;
                state = 34;
                tmpData = ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 35: {
                int block$0_tmp58 = 35;
                if (moduleInitErr$0) {
                    int validate = 36;
                    int tmpJump = 37;
                    return tmpData;
                }
            }
            case 38: {
                int block$Ttmp63 = 38;
                state = 38;
                tmpData = ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 39: {
                int block$0_tmp64 = 39;
                if (moduleInitErr$0) {
                    int validate = 40;
                    int tmpJump = 41;
                    return tmpData;
                }
            }
            case 42: {
                int block$Ttmp69 = 42;
                state = 42;
                tmpData = ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 43: {
                int block$0_tmp70 = 43;
                if (moduleInitErr$0) {
                    int validate = 44;
                    int tmpJump = 45;
                    return tmpData;
                }
            }
            case 46: {
                int block$Ttmp75 = 46;
                state = 46;
                tmpData = ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 47: {
                int block$0_tmp76 = 47;
                if (moduleInitErr$0) {
                    int validate = 48;
                    int tmpJump = 49;
                    return tmpData;
                }
            }
            case 50: {
                int block$Ttmp81 = 50;
                state = 50;
                tmpData = ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 51: {
                int block$0_tmp82 = 51;
                if (moduleInitErr$0) {
                    int validate = 52;
                    int tmpJump = 53;
                    return tmpData;
                }
            }
            case 54: {
                int block$Ttmp87 = 54;
                state = 54;
                tmpData = ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 55: {
                int block$0_tmp88 = 55;
                if (moduleInitErr$0) {
                    int validate = 56;
                    int tmpJump = 57;
                    return tmpData;
                }
            }
            case 58: {
                int block$Ttmp93 = 58;
                state = 58;
                tmpData = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 59: {
                int block$0_tmp94 = 59;
                if (moduleInitErr$0) {
                    int validate = 60;
                    int tmpJump = 61;
                    return tmpData;
                }
            }
            case 62: {
                int block$Ttmp99 = 62;
                state = 62;
                tmpData = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 63: {
                int block$0_tmp100 = 63;
                if (moduleInitErr$0) {
                    int validate = 64;
                    int tmpJump = 65;
                    return tmpData;
                }
            }
            case 66: {
                int block$Ttmp105 = 66;
                state = 66;
                tmpData = ballerina.java.___init.ballerina_java__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 67: {
                int block$0_tmp106 = 67;
                if (moduleInitErr$0) {
                    int validate = 68;
                    int tmpJump = 69;
                    return tmpData;
                }
            }
            case 70: {
                int block$Ttmp111 = 70;
                state = 70;
                tmpData = ballerina.log.___init.ballerina_log__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 71: {
                int block$0_tmp112 = 71;
                if (moduleInitErr$0) {
                    int validate = 72;
                    int tmpJump = 73;
                    return tmpData;
                }
            }
            case 74: {
                int block$Ttmp117 = 74;
                state = 74;
                tmpData = ballerina.io.___init.ballerina_io__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 75: {
                int block$0_tmp118 = 75;
                if (moduleInitErr$0) {
                    int validate = 76;
                    int tmpJump = 77;
                    return tmpData;
                }
            }
            case 78: {
                int block$Ttmp123 = 78;
                state = 78;
                tmpData = ballerina.stringutils.___init.ballerina_stringutils__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 79: {
                int block$0_tmp124 = 79;
                if (moduleInitErr$0) {
                    int validate = 80;
                    int tmpJump = 81;
                    return tmpData;
                }
            }
            case 82: {
                int block$Ttmp129 = 82;
                state = 82;
                tmpData = ballerina.system.___init.ballerina_system__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 83: {
                int block$0_tmp130 = 83;
                if (moduleInitErr$0) {
                    int validate = 84;
                    int tmpJump = 85;
                    return tmpData;
                }
            }
            case 86: {
                int block$Ttmp135 = 86;
                state = 86;
                tmpData = ballerina.config.___init.ballerina_config__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 87: {
                int block$0_tmp136 = 87;
                if (moduleInitErr$0) {
                    int validate = 88;
                    int tmpJump = 89;
                    return tmpData;
                }
            }
            case 90: {
                int block$Ttmp141 = 90;
                state = 90;
                tmpData = ballerina.time.___init.ballerina_time__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 91: {
                int block$0_tmp142 = 91;
                if (moduleInitErr$0) {
                    int validate = 92;
                    int tmpJump = 93;
                    return tmpData;
                }
            }
            // crypto is initialised at state 94, ahead of jwt at 126. During the jwt step,
            // $populate$type$JwtKeyStoreConfig and $populate$type$JwtTrustStoreConfig read the
            // crypto module's KeyStore and TrustStore type fields.
            case 94: {
                int block$Ttmp147 = 94;
                state = 94;
                tmpData = ballerina.crypto.___init.ballerina_crypto__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 95: {
                int block$0_tmp148 = 95;
                if (moduleInitErr$0) {
                    int validate = 96;
                    int tmpJump = 97;
                    return tmpData;
                }
            }
            case 98: {
                int block$Ttmp153 = 98;
                state = 98;
                tmpData = ballerina.runtime.___init.ballerina_runtime__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 99: {
                int block$0_tmp154 = 99;
                if (moduleInitErr$0) {
                    int validate = 100;
                    int tmpJump = 101;
                    return tmpData;
                }
            }
            case 102: {
                int block$Ttmp159 = 102;
                state = 102;
                tmpData = ballerina.task.___init.ballerina_task__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 103: {
                int block$0_tmp160 = 103;
                if (moduleInitErr$0) {
                    int validate = 104;
                    int tmpJump = 105;
                    return tmpData;
                }
            }
            // cache at state 106 precedes jwt. JwtValidatorConfig.jwtCache takes
            // ballerina.cache.___init.$type$Cache when the jwt types are populated.
            case 106: {
                int block$Ttmp165 = 106;
                state = 106;
                tmpData = ballerina.cache.___init.ballerina_cache__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 107: {
                int block$0_tmp166 = 107;
                if (moduleInitErr$0) {
                    int validate = 108;
                    int tmpJump = 109;
                    return tmpData;
                }
            }
            // auth at state 110 precedes jwt. The authenticate, generateToken and inspect
            // signatures include the auth module's Error type.
            case 110: {
                int block$Ttmp171 = 110;
                state = 110;
                tmpData = ballerina.auth.___init.ballerina_auth__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 111: {
                int block$0_tmp172 = 111;
                if (moduleInitErr$0) {
                    int validate = 112;
                    int tmpJump = 113;
                    return tmpData;
                }
            }
            case 114: {
                int block$Ttmp177 = 114;
                state = 114;
                tmpData = ballerina.mime.___init.ballerina_mime__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 115: {
                int block$0_tmp178 = 115;
                if (moduleInitErr$0) {
                    int validate = 116;
                    int tmpJump = 117;
                    return tmpData;
                }
            }
            // http at state 118 precedes jwt. InboundJwtAuthProvider.jwksClient and
            // JwksConfig.clientConfig read the http module's Client and ClientConfiguration types.
            case 118: {
                int block$Ttmp183 = 118;
                state = 118;
                tmpData = ballerina.http.___init.ballerina_http__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 119: {
                int block$0_tmp184 = 119;
                if (moduleInitErr$0) {
                    int validate = 120;
                    int tmpJump = 121;
                    return tmpData;
                }
            }
            // encoding is the last import initialised, so it is also the first import that
            // $moduleStop stops after jwt.
            case 122: {
                int block$Ttmp189 = 122;
                state = 122;
                tmpData = ballerina.encoding.___init.ballerina_encoding__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 123: {
                int block$0_tmp190 = 123;
                if (moduleInitErr$0) {
                    int validate = 124;
                    int tmpJump = 125;
                    return tmpData;
                }
            }
            // The jwt module's own init runs after all 32 imports, through ballerina_jwt__init_,
            // which builds the types, registers the value creator and collects the annotations. A
            // yield inside it saves state 126.
            case 126: {
                int block$Ttmp195 = 126;
                state = 126;
                tmpData = ballerina_jwt__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleInitErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            // A jwt init error is returned here in the same way as an import's error. On success,
            // ballerina_jwt__init_ returns null, and control falls into case 130.
            case 127: {
                int block$0_tmp196 = 127;
                if (moduleInitErr$0) {
                    int validate = 128;
                    int tmpJump = 129;
                    return tmpData;
                }
            }
            // Normal end of the init pass: it returns tmpData, which after the jwt step holds
            // ballerina_jwt__init_'s null result.
            case 130: {
                int block$1 = 130;
                return tmpData;
            }
            case 4: {
                int block$0_tmp199 = 4;
                int tmpJump = 5;
                return tmpData;
            }
            case 5: {
                int block$1_tmp200 = 5;
                return tmpData;
            }
            case 8: {
                int block$0_tmp201 = 8;
                int tmpJump = 9;
                return tmpData;
            }
            case 9: {
                int block$1_tmp202 = 9;
                return tmpData;
            }
            case 12: {
                int block$0_tmp203 = 12;
                int tmpJump = 13;
                return tmpData;
            }
            case 13: {
                int block$1_tmp204 = 13;
                return tmpData;
            }
            case 16: {
                int block$0_tmp205 = 16;
                int tmpJump = 17;
                return tmpData;
            }
            case 17: {
                int block$1_tmp206 = 17;
                return tmpData;
            }
            case 20: {
                int block$0_tmp207 = 20;
                int tmpJump = 21;
                return tmpData;
            }
            case 21: {
                int block$1_tmp208 = 21;
                return tmpData;
            }
            case 24: {
                int block$0_tmp209 = 24;
                int tmpJump = 25;
                return tmpData;
            }
            case 25: {
                int block$1_tmp210 = 25;
                return tmpData;
            }
            case 28: {
                int block$0_tmp211 = 28;
                int tmpJump = 29;
                return tmpData;
            }
            case 29: {
                int block$1_tmp212 = 29;
                return tmpData;
            }
            case 32: {
                int block$0_tmp213 = 32;
                int tmpJump = 33;
                return tmpData;
            }
            case 33: {
                int block$1_tmp214 = 33;
                return tmpData;
            }
            case 36: {
                int block$0_tmp215 = 36;
                int tmpJump = 37;
                return tmpData;
            }
            case 37: {
                int block$1_tmp216 = 37;
                return tmpData;
            }
            case 40: {
                int block$0_tmp217 = 40;
                int tmpJump = 41;
                return tmpData;
            }
            case 41: {
                int block$1_tmp218 = 41;
                return tmpData;
            }
            case 44: {
                int block$0_tmp219 = 44;
                int tmpJump = 45;
                return tmpData;
            }
            case 45: {
                int block$1_tmp220 = 45;
                return tmpData;
            }
            case 48: {
                int block$0_tmp221 = 48;
                int tmpJump = 49;
                return tmpData;
            }
            case 49: {
                int block$1_tmp222 = 49;
                return tmpData;
            }
            case 52: {
                int block$0_tmp223 = 52;
                int tmpJump = 53;
                return tmpData;
            }
            case 53: {
                int block$1_tmp224 = 53;
                return tmpData;
            }
            case 56: {
                int block$0_tmp225 = 56;
                int tmpJump = 57;
                return tmpData;
            }
            case 57: {
                int block$1_tmp226 = 57;
                return tmpData;
            }
            case 60: {
                int block$0_tmp227 = 60;
                int tmpJump = 61;
                return tmpData;
            }
            case 61: {
                int block$1_tmp228 = 61;
                return tmpData;
            }
            case 64: {
                int block$0_tmp229 = 64;
                int tmpJump = 65;
                return tmpData;
            }
            case 65: {
                int block$1_tmp230 = 65;
                return tmpData;
            }
            case 68: {
                int block$0_tmp231 = 68;
                int tmpJump = 69;
                return tmpData;
            }
            case 69: {
                int block$1_tmp232 = 69;
                return tmpData;
            }
            case 72: {
                int block$0_tmp233 = 72;
                int tmpJump = 73;
                return tmpData;
            }
            case 73: {
                int block$1_tmp234 = 73;
                return tmpData;
            }
            case 76: {
                int block$0_tmp235 = 76;
                int tmpJump = 77;
                return tmpData;
            }
            case 77: {
                int block$1_tmp236 = 77;
                return tmpData;
            }
            case 80: {
                int block$0_tmp237 = 80;
                int tmpJump = 81;
                return tmpData;
            }
            case 81: {
                int block$1_tmp238 = 81;
                return tmpData;
            }
            case 84: {
                int block$0_tmp239 = 84;
                int tmpJump = 85;
                return tmpData;
            }
            case 85: {
                int block$1_tmp240 = 85;
                return tmpData;
            }
            case 88: {
                int block$0_tmp241 = 88;
                int tmpJump = 89;
                return tmpData;
            }
            case 89: {
                int block$1_tmp242 = 89;
                return tmpData;
            }
            case 92: {
                int block$0_tmp243 = 92;
                int tmpJump = 93;
                return tmpData;
            }
            case 93: {
                int block$1_tmp244 = 93;
                return tmpData;
            }
            case 96: {
                int block$0_tmp245 = 96;
                int tmpJump = 97;
                return tmpData;
            }
            case 97: {
                int block$1_tmp246 = 97;
                return tmpData;
            }
            case 100: {
                int block$0_tmp247 = 100;
                int tmpJump = 101;
                return tmpData;
            }
            case 101: {
                int block$1_tmp248 = 101;
                return tmpData;
            }
            case 104: {
                int block$0_tmp249 = 104;
                int tmpJump = 105;
                return tmpData;
            }
            case 105: {
                int block$1_tmp250 = 105;
                return tmpData;
            }
            case 108: {
                int block$0_tmp251 = 108;
                int tmpJump = 109;
                return tmpData;
            }
            case 109: {
                int block$1_tmp252 = 109;
                return tmpData;
            }
            case 112: {
                int block$0_tmp253 = 112;
                int tmpJump = 113;
                return tmpData;
            }
            case 113: {
                int block$1_tmp254 = 113;
                return tmpData;
            }
            case 116: {
                int block$0_tmp255 = 116;
                int tmpJump = 117;
                return tmpData;
            }
            case 117: {
                int block$1_tmp256 = 117;
                return tmpData;
            }
            case 120: {
                int block$0_tmp257 = 120;
                int tmpJump = 121;
                return tmpData;
            }
            case 121: {
                int block$1_tmp258 = 121;
                return tmpData;
            }
            case 124: {
                int block$0_tmp259 = 124;
                int tmpJump = 125;
                return tmpData;
            }
            case 125: {
                int block$1_tmp260 = 125;
                return tmpData;
            }
            case 128: {
                int block$0_tmp261 = 128;
                int tmpJump = 129;
                return tmpData;
            }
            case 129: {
                int block$1_tmp262 = 129;
                return tmpData;
            }
        }
        // Yield path for $moduleInit: the last tmpData, the error flag and the call state are
        // pushed as one frame, which the top of the method pops when the strand resumes.
        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = tmpData;
        currentFrame._0 = moduleInitErr$0;
        currentFrame.state = state;
        // This frame lands above any frame the yielding module init pushed, matching the pop order
        // described at the top of ballerina_jwt__init_.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return tmpData;
    }
    
    /**
     * Start phase with the same layout as $moduleInit: the same 33 modules, the same order and the
     * same state numbers. Each call goes to a module's start function, and the jwt step calls
     * ballerina_jwt__start_, which returns null. The first start function that returns an error
     * value ends the method with that value.
     */
    public static Object $moduleStart(Strand strand) {
        boolean $isCancelled = strand.cancel;
        if ($isCancelled) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean moduleStartErr$0 = false;
        Object tmpData = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // A $moduleStartFrame is a different class from $moduleInitFrame, so a frame left by
            // the other phase would fail this cast. main gives each phase its own frame array.
            $moduleStartFrame resumeFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            tmpData = resumeFrame._ret;
            moduleStartErr$0 = resumeFrame._0;
            state = resumeFrame.state;
        }
        // start each imported module in order, stopping at the first error
        switch (state) {
            case 0: {
                int block$0 = 0;
            }
            // lang_annotations starts first and, as in $moduleInit, its return value is not
            // assigned or checked.
            case 1: {
                int block$T = 1;
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            // Example: if lang___internal's start function returns an error value, case 3 returns
            // it, and lang_array's start at state 6 never runs.
            case 2: {
                int block$Ttmp8 = 2;
                state = 2;
                tmpData = ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 3: {
                int block$0_tmp9 = 3;
                if (moduleStartErr$0) {
                    int validate = 4;
                    int tmpJump = 5;
                    return tmpData;
                }
            }
            case 6: {
                int block$Ttmp15 = 6;
                state = 6;
                tmpData = ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 7: {
                int block$0_tmp16 = 7;
                if (moduleStartErr$0) {
                    int validate = 8;
                    int tmpJump = 9;
                    return tmpData;
                }
            }
            case 10: {
                int block$Ttmp21 = 10;
                state = 10;
                tmpData = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 11: {
                int block$0_tmp22 = 11;
                if (moduleStartErr$0) {
                    int validate = 12;
                    int tmpJump = 13;
                    return tmpData;
                }
            }
            case 14: {
                int block$Ttmp27 = 14;
                state = 14;
                tmpData = ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 15: {
                int block$0_tmp28 = 15;
                if (moduleStartErr$0) {
                    int validate = 16;
                    int tmpJump = 17;
                    return tmpData;
                }
            }
            case 18: {
                int block$Ttmp33 = 18;
                state = 18;
                tmpData = ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 19: {
                int block$0_tmp34 = 19;
                if (moduleStartErr$0) {
                    int validate = 20;
                    int tmpJump = 21;
                    return tmpData;
                }
            }
            case 22: {
                int block$Ttmp39 = 22;
                state = 22;
                tmpData = ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 23: {
                int block$0_tmp40 = 23;
                if (moduleStartErr$0) {
                    int validate = 24;
                    int tmpJump = 25;
                    return tmpData;
                }
            }
            case 26: {
                int block$Ttmp45 = 26;
                state = 26;
                tmpData = ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 27: {
                int block$0_tmp46 = 27;
                if (moduleStartErr$0) {
                    int validate = 28;
                    int tmpJump = 29;
                    return tmpData;
                }
            }
            case 30: {
                int block$Ttmp51 = 30;
                state = 30;
                tmpData = ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 31: {
                int block$0_tmp52 = 31;
                if (moduleStartErr$0) {
                    int validate = 32;
                    int tmpJump = 33;
                    return tmpData;
                }
            }
            case 34: {
                int block$Ttmp57 = 34;
                state = 34;
                tmpData = ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 35: {
                int block$0_tmp58 = 35;
                if (moduleStartErr$0) {
                    int validate = 36;
                    int tmpJump = 37;
                    return tmpData;
                }
            }
            case 38: {
                int block$Ttmp63 = 38;
                state = 38;
                tmpData = ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 39: {
                int block$0_tmp64 = 39;
                if (moduleStartErr$0) {
                    int validate = 40;
                    int tmpJump = 41;
                    return tmpData;
                }
            }
            case 42: {
                int block$Ttmp69 = 42;
                state = 42;
                tmpData = ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 43: {
                int block$0_tmp70 = 43;
                if (moduleStartErr$0) {
                    int validate = 44;
                    int tmpJump = 45;
                    return tmpData;
                }
            }
            case 46: {
                int block$Ttmp75 = 46;
                state = 46;
                tmpData = ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 47: {
                int block$0_tmp76 = 47;
                if (moduleStartErr$0) {
                    int validate = 48;
                    int tmpJump = 49;
                    return tmpData;
                }
            }
            case 50: {
                int block$Ttmp81 = 50;
                state = 50;
                tmpData = ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 51: {
                int block$0_tmp82 = 51;
                if (moduleStartErr$0) {
                    int validate = 52;
                    int tmpJump = 53;
                    return tmpData;
                }
            }
            case 54: {
                int block$Ttmp87 = 54;
                state = 54;
                tmpData = ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 55: {
                int block$0_tmp88 = 55;
                if (moduleStartErr$0) {
                    int validate = 56;
                    int tmpJump = 57;
                    return tmpData;
                }
            }
            case 58: {
                int block$Ttmp93 = 58;
                state = 58;
                tmpData = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 59: {
                int block$0_tmp94 = 59;
                if (moduleStartErr$0) {
                    int validate = 60;
                    int tmpJump = 61;
                    return tmpData;
                }
            }
            case 62: {
                int block$Ttmp99 = 62;
                state = 62;
                tmpData = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 63: {
                int block$0_tmp100 = 63;
                if (moduleStartErr$0) {
                    int validate = 64;
                    int tmpJump = 65;
                    return tmpData;
                }
            }
            case 66: {
                int block$Ttmp105 = 66;
                state = 66;
                tmpData = ballerina.java.___init.ballerina_java__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 67: {
                int block$0_tmp106 = 67;
                if (moduleStartErr$0) {
                    int validate = 68;
                    int tmpJump = 69;
                    return tmpData;
                }
            }
            case 70: {
                int block$Ttmp111 = 70;
                state = 70;
                tmpData = ballerina.log.___init.ballerina_log__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 71: {
                int block$0_tmp112 = 71;
                if (moduleStartErr$0) {
                    int validate = 72;
                    int tmpJump = 73;
                    return tmpData;
                }
            }
            case 74: {
                int block$Ttmp117 = 74;
                state = 74;
                tmpData = ballerina.io.___init.ballerina_io__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 75: {
                int block$0_tmp118 = 75;
                if (moduleStartErr$0) {
                    int validate = 76;
                    int tmpJump = 77;
                    return tmpData;
                }
            }
            case 78: {
                int block$Ttmp123 = 78;
                state = 78;
                tmpData = ballerina.stringutils.___init.ballerina_stringutils__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 79: {
                int block$0_tmp124 = 79;
                if (moduleStartErr$0) {
                    int validate = 80;
                    int tmpJump = 81;
                    return tmpData;
                }
            }
            case 82: {
                int block$Ttmp129 = 82;
                state = 82;
                tmpData = ballerina.system.___init.ballerina_system__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 83: {
                int block$0_tmp130 = 83;
                if (moduleStartErr$0) {
                    int validate = 84;
                    int tmpJump = 85;
                    return tmpData;
                }
            }
            case 86: {
                int block$Ttmp135 = 86;
                state = 86;
                tmpData = ballerina.config.___init.ballerina_config__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 87: {
                int block$0_tmp136 = 87;
                if (moduleStartErr$0) {
                    int validate = 88;
                    int tmpJump = 89;
                    return tmpData;
                }
            }
            case 90: {
                int block$Ttmp141 = 90;
                state = 90;
                tmpData = ballerina.time.___init.ballerina_time__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 91: {
                int block$0_tmp142 = 91;
                if (moduleStartErr$0) {
                    int validate = 92;
                    int tmpJump = 93;
                    return tmpData;
                }
            }
            // crypto's start runs at state 94, before runtime, task, cache, auth, mime, http,
            // encoding and jwt, the same relative order as in the init phase.
            case 94: {
                int block$Ttmp147 = 94;
                state = 94;
                tmpData = ballerina.crypto.___init.ballerina_crypto__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 95: {
                int block$0_tmp148 = 95;
                if (moduleStartErr$0) {
                    int validate = 96;
                    int tmpJump = 97;
                    return tmpData;
                }
            }
            case 98: {
                int block$Ttmp153 = 98;
                state = 98;
                tmpData = ballerina.runtime.___init.ballerina_runtime__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 99: {
                int block$0_tmp154 = 99;
                if (moduleStartErr$0) {
                    int validate = 100;
                    int tmpJump = 101;
                    return tmpData;
                }
            }
            case 102: {
                int block$Ttmp159 = 102;
                state = 102;
                tmpData = ballerina.task.___init.ballerina_task__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 103: {
                int block$0_tmp160 = 103;
                if (moduleStartErr$0) {
                    int validate = 104;
                    int tmpJump = 105;
                    return tmpData;
                }
            }
            case 106: {
                int block$Ttmp165 = 106;
                state = 106;
                tmpData = ballerina.cache.___init.ballerina_cache__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 107: {
                int block$0_tmp166 = 107;
                if (moduleStartErr$0) {
                    int validate = 108;
                    int tmpJump = 109;
                    return tmpData;
                }
            }
            // auth starts at state 110, after cache and before mime.
            case 110: {
                int block$Ttmp171 = 110;
                state = 110;
                tmpData = ballerina.auth.___init.ballerina_auth__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 111: {
                int block$0_tmp172 = 111;
                if (moduleStartErr$0) {
                    int validate = 112;
                    int tmpJump = 113;
                    return tmpData;
                }
            }
            case 114: {
                int block$Ttmp177 = 114;
                state = 114;
                tmpData = ballerina.mime.___init.ballerina_mime__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 115: {
                int block$0_tmp178 = 115;
                if (moduleStartErr$0) {
                    int validate = 116;
                    int tmpJump = 117;
                    return tmpData;
                }
            }
            // http starts at state 118. Only encoding and jwt start after it.
            case 118: {
                int block$Ttmp183 = 118;
                state = 118;
                tmpData = ballerina.http.___init.ballerina_http__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 119: {
                int block$0_tmp184 = 119;
                if (moduleStartErr$0) {
                    int validate = 120;
                    int tmpJump = 121;
                    return tmpData;
                }
            }
            case 122: {
                int block$Ttmp189 = 122;
                state = 122;
                tmpData = ballerina.encoding.___init.ballerina_encoding__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            case 123: {
                int block$0_tmp190 = 123;
                if (moduleStartErr$0) {
                    int validate = 124;
                    int tmpJump = 125;
                    return tmpData;
                }
            }
            // jwt's own start runs last. ballerina_jwt__start_ returns null from its state 3, so
            // the check at state 127 finds no error.
            case 126: {
                int block$Ttmp195 = 126;
                state = 126;
                tmpData = ballerina_jwt__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                moduleStartErr$0 = TypeChecker.checkIsType(tmpData, (BType)BTypes.typeError);
            }
            // If any start function before this point had returned an error value, the method
            // would already have returned it. Reaching here with the flag set can only come from
            // the jwt start result.
            case 127: {
                int block$0_tmp196 = 127;
                if (moduleStartErr$0) {
                    int validate = 128;
                    int tmpJump = 129;
                    return tmpData;
                }
            }
            // Normal end of the start pass. main passes the returned value to
            // handleRuntimeReturnValues, then stops listeners.
            case 130: {
                int block$1 = 130;
                return tmpData;
            }
            case 4: {
                int block$0_tmp199 = 4;
                int tmpJump = 5;
                return tmpData;
            }
            case 5: {
                int block$1_tmp200 = 5;
                return tmpData;
            }
            case 8: {
                int block$0_tmp201 = 8;
                int tmpJump = 9;
                return tmpData;
            }
            case 9: {
                int block$1_tmp202 = 9;
                return tmpData;
            }
            case 12: {
                int block$0_tmp203 = 12;
                int tmpJump = 13;
                return tmpData;
            }
            case 13: {
                int block$1_tmp204 = 13;
                return tmpData;
            }
            case 16: {
                int block$0_tmp205 = 16;
                int tmpJump = 17;
                return tmpData;
            }
            case 17: {
                int block$1_tmp206 = 17;
                return tmpData;
            }
            case 20: {
                int block$0_tmp207 = 20;
                int tmpJump = 21;
                return tmpData;
            }
            case 21: {
                int block$1_tmp208 = 21;
                return tmpData;
            }
            case 24: {
                int block$0_tmp209 = 24;
                int tmpJump = 25;
                return tmpData;
            }
            case 25: {
                int block$1_tmp210 = 25;
                return tmpData;
            }
            case 28: {
                int block$0_tmp211 = 28;
                int tmpJump = 29;
                return tmpData;
            }
            case 29: {
                int block$1_tmp212 = 29;
                return tmpData;
            }
            case 32: {
                int block$0_tmp213 = 32;
                int tmpJump = 33;
                return tmpData;
            }
            case 33: {
                int block$1_tmp214 = 33;
                return tmpData;
            }
            case 36: {
                int block$0_tmp215 = 36;
                int tmpJump = 37;
                return tmpData;
            }
            case 37: {
                int block$1_tmp216 = 37;
                return tmpData;
            }
            case 40: {
                int block$0_tmp217 = 40;
                int tmpJump = 41;
                return tmpData;
            }
            case 41: {
                int block$1_tmp218 = 41;
                return tmpData;
            }
            case 44: {
                int block$0_tmp219 = 44;
                int tmpJump = 45;
                return tmpData;
            }
            case 45: {
                int block$1_tmp220 = 45;
                return tmpData;
            }
            case 48: {
                int block$0_tmp221 = 48;
                int tmpJump = 49;
                return tmpData;
            }
            case 49: {
                int block$1_tmp222 = 49;
                return tmpData;
            }
            case 52: {
                int block$0_tmp223 = 52;
                int tmpJump = 53;
                return tmpData;
            }
            case 53: {
                int block$1_tmp224 = 53;
                return tmpData;
            }
            case 56: {
                int block$0_tmp225 = 56;
                int tmpJump = 57;
                return tmpData;
            }
            case 57: {
                int block$1_tmp226 = 57;
                return tmpData;
            }
            case 60: {
                int block$0_tmp227 = 60;
                int tmpJump = 61;
                return tmpData;
            }
            case 61: {
                int block$1_tmp228 = 61;
                return tmpData;
            }
            case 64: {
                int block$0_tmp229 = 64;
                int tmpJump = 65;
                return tmpData;
            }
            case 65: {
                int block$1_tmp230 = 65;
                return tmpData;
            }
            case 68: {
                int block$0_tmp231 = 68;
                int tmpJump = 69;
                return tmpData;
            }
            case 69: {
                int block$1_tmp232 = 69;
                return tmpData;
            }
            case 72: {
                int block$0_tmp233 = 72;
                int tmpJump = 73;
                return tmpData;
            }
            case 73: {
                int block$1_tmp234 = 73;
                return tmpData;
            }
            case 76: {
                int block$0_tmp235 = 76;
                int tmpJump = 77;
                return tmpData;
            }
            case 77: {
                int block$1_tmp236 = 77;
                return tmpData;
            }
            case 80: {
                int block$0_tmp237 = 80;
                int tmpJump = 81;
                return tmpData;
            }
            case 81: {
                int block$1_tmp238 = 81;
                return tmpData;
            }
            case 84: {
                int block$0_tmp239 = 84;
                int tmpJump = 85;
                return tmpData;
            }
            case 85: {
                int block$1_tmp240 = 85;
                return tmpData;
            }
            case 88: {
                int block$0_tmp241 = 88;
                int tmpJump = 89;
                return tmpData;
            }
            case 89: {
                int block$1_tmp242 = 89;
                return tmpData;
            }
            case 92: {
                int block$0_tmp243 = 92;
                int tmpJump = 93;
                return tmpData;
            }
            case 93: {
                int block$1_tmp244 = 93;
                return tmpData;
            }
            case 96: {
                int block$0_tmp245 = 96;
                int tmpJump = 97;
                return tmpData;
            }
            case 97: {
                int block$1_tmp246 = 97;
                return tmpData;
            }
            case 100: {
                int block$0_tmp247 = 100;
                int tmpJump = 101;
                return tmpData;
            }
            case 101: {
                int block$1_tmp248 = 101;
                return tmpData;
            }
            case 104: {
                int block$0_tmp249 = 104;
                int tmpJump = 105;
                return tmpData;
            }
            case 105: {
                int block$1_tmp250 = 105;
                return tmpData;
            }
            case 108: {
                int block$0_tmp251 = 108;
                int tmpJump = 109;
                return tmpData;
            }
            case 109: {
                int block$1_tmp252 = 109;
                return tmpData;
            }
            case 112: {
                int block$0_tmp253 = 112;
                int tmpJump = 113;
                return tmpData;
            }
            case 113: {
                int block$1_tmp254 = 113;
                return tmpData;
            }
            case 116: {
                int block$0_tmp255 = 116;
                int tmpJump = 117;
                return tmpData;
            }
            case 117: {
                int block$1_tmp256 = 117;
                return tmpData;
            }
            case 120: {
                int block$0_tmp257 = 120;
                int tmpJump = 121;
                return tmpData;
            }
            case 121: {
                int block$1_tmp258 = 121;
                return tmpData;
            }
            case 124: {
                int block$0_tmp259 = 124;
                int tmpJump = 125;
                return tmpData;
            }
            case 125: {
                int block$1_tmp260 = 125;
                return tmpData;
            }
            case 128: {
                int block$0_tmp261 = 128;
                int tmpJump = 129;
                return tmpData;
            }
            case 129: {
                int block$1_tmp262 = 129;
                return tmpData;
            }
        }
        // Yield path for $moduleStart, identical in shape to $moduleInit's. It saves tmpData, the
        // flag and state so that the resumed pass re-enters at the call that yielded.
        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = tmpData;
        currentFrame._0 = moduleStartErr$0;
        currentFrame.state = state;
        // The push uses the strand's resumeIndex, the same counter the pre-decrement at the top of
        // the method reads.
        strand.frames[strand.resumeIndex++] = currentFrame;
        return tmpData;
    }
}
