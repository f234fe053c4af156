/*
 * Builds the crypto module's runtime types and serves record creation by name. $createTypes must
 * run before any createRecordValue call, since the creator reads the static $type$ fields;
 * $currentModuleInit does that and then registers a new instance as the module's value creator.
 * The init entry point runs that step, then records the annotations of PrivateKey and PublicKey in
 * a new $annotation_data map. Start and stop only check for cancellation and return nil.
 */
package ballerina.crypto;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Module class of ballerina/crypto: its record and error types, the value creator for its records (the key
 * natives create PrivateKey, PublicKey and Certificate through it), and the module's init, start and stop.
 */
public class ___init extends ValueCreator {
    /**
     * Shared package descriptor for every type that record and $createTypes build.
     */
    static final BPackage PKG = new BPackage("ballerina", "crypto", "");

    public static BType $type$Detail;
    public static BType $type$Error;
    public static BType $type$KeyStore;
    public static BType $type$TrustStore;
    public static BType $type$PrivateKey;
    public static BType $type$PublicKey;
    public static BType $type$Certificate;
    /**
     * Null until the init entry point assigns it.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    public static boolean serviceEPAvailable = false;

    @Override
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Each call makes a new Strand just to run the chosen record's $init on the new value.
        Strand strand = new Strand(null);
        // Names match the record type names; any other name throws BLangRuntimeException.
        switch (recordName) {
            case "Detail":
                MapValue detail = new $value$Detail<>($type$Detail);
                $value$Detail.$init(strand, detail);
                return detail;
            case "KeyStore":
                MapValue keyStore = new $value$KeyStore<>($type$KeyStore);
                $value$KeyStore.$init(strand, keyStore);
                return keyStore;
            case "TrustStore":
                MapValue trustStore = new $value$TrustStore<>($type$TrustStore);
                $value$TrustStore.$init(strand, trustStore);
                return trustStore;
            case "PrivateKey":
                MapValue privateKey = new $value$PrivateKey<>($type$PrivateKey);
                $value$PrivateKey.$init(strand, privateKey);
                return privateKey;
            case "PublicKey":
                MapValue publicKey = new $value$PublicKey<>($type$PublicKey);
                $value$PublicKey.$init(strand, publicKey);
                return publicKey;
            case "Certificate":
                MapValue certificate = new $value$Certificate<>($type$Certificate);
                $value$Certificate.$init(strand, certificate);
                return certificate;
            default:
                throw new BLangRuntimeException("No such field or method: " + recordName);
        }
    }

    /** The module has no object types. */
    @Override
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] args) {
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Builds a record type from alternating name and type arguments; e.g. record("PrivateKey",
     * true, null, "algorithm", typeString) yields one string field, algorithm. The LinkedHashMap
     * keeps fields in argument order. An odd argument count fails at i + 1, and a non-String name
     * fails its cast.
     */
    static BRecordType record(String name, boolean sealed, BType rest, Object... fieldsAndTypes) {
        BRecordType type = new BRecordType(name, PKG, 1, sealed, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        for (int i = 0; i < fieldsAndTypes.length; i += 2) {
            String field = (String) fieldsAndTypes[i];
            fields.put(field, new BField((BType) fieldsAndTypes[i + 1], field, 1 | 256));
        }
        type.setFields(fields);
        // Sealed records here pass null; only Detail passes anydata as its rest type.
        type.restFieldType = rest;
        return type;
    }

    public static void $createTypes() {
        BRecordType detail = record("Detail", false, BTypes.typeAnydata, "message", BTypes.typeString);
        // cause is added after record returns, so it gets flags different from those record gives
        // message.
        detail.getFields().put("cause", new BField(BTypes.typeError, "cause", 1 | 8192));
        $type$Detail = detail;
        Set<Object> reasons = new LinkedHashSet<>();
        reasons.add("{ballerina/crypto}Error");
        // The reason set holds one string, so this error's reason is fixed to
        // "{ballerina/crypto}Error".
        BErrorType error = new BErrorType("Error", PKG, new BFiniteType("$anonType$0", reasons, 6));
        // Detail is built first, so the error links to a complete detail type rather than null.
        error.setDetailType($type$Detail);
        $type$Error = error;
        $type$KeyStore = record("KeyStore", true, null, "path", BTypes.typeString, "password", BTypes.typeString);
        $type$TrustStore = record("TrustStore", true, null, "path", BTypes.typeString, "password", BTypes.typeString);
        $type$PrivateKey = record("PrivateKey", true, null, "algorithm", BTypes.typeString);
        // Certificate is built before PublicKey, whose certificate field reads $type$Certificate;
        // in the other order that union would hold null.
        $type$Certificate = record("Certificate", true, null, "version0", BTypes.typeInt, "serial", BTypes.typeInt,
                "issuer", BTypes.typeString, "subject", BTypes.typeString, "notBefore", BTypes.typeAny, "notAfter",
                BTypes.typeAny, "signature", new BArrayType(BTypes.typeByte, -1), "signingAlgorithm",
                BTypes.typeString);
        BRecordType publicKey = record("PublicKey", true, null, "algorithm", BTypes.typeString);
        // certificate is a union of Certificate and nil, added after record returns with its own
        // flags.
        publicKey.getFields().put("certificate", new BField(new BUnionType(new BType[]{$type$Certificate,
                BTypes.typeNull}, 1), "certificate", 1 | 8192));
        $type$PublicKey = publicKey;
    }

    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        // Types come first because the registered creator reads them when building records.
        addValueCreator("ballerina", "crypto", "", new ___init());
        return null;
    }

    public static Object ballerina_crypto__init_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $currentModuleInit(strand);
        // A new map replaces any earlier one each time init runs.
        $annotation_data = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        AnnotationUtils.processAnnotations($annotation_data, $type$PrivateKey);
        AnnotationUtils.processAnnotations($annotation_data, $type$PublicKey);
        return null;
    }

    public static Object ballerina_crypto__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_crypto__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
