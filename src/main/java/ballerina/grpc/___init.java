/*
 * Registers the grpc module's runtime type descriptors and its record and object factories, and
 * drives module startup and shutdown through the Ballerina scheduler. main loads configuration and
 * starts listeners, then runs $moduleInit and $moduleStart one after the other on one Scheduler,
 * each on a fresh strand with a 100-slot frame array, and stops at the first panic. $moduleInit
 * calls the init functions of the dependency modules in a fixed order and calls
 * ballerina_grpc__init_ last. That method builds the types, registers this class as the value
 * creator and processes annotations. The type descriptors live in shared static fields:
 * $createTypeInstances must run before any $populate method, because fields and function
 * signatures refer to other descriptors. $moduleStop calls the stop functions in the reverse of
 * init order and logs panics instead of aborting.
 */
package ballerina.grpc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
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
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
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
 * Extends ValueCreator so that, once $currentModuleInit registers it under ballerina/grpc, the
 * runtime can build this module's records and objects by name. All state is static, so an instance
 * carries no data of its own. The $type$ fields it reads stay null until $createTypes has run, and
 * neither create method is usable before then.
 */
public class ___init extends ValueCreator
{
   /**
    * Shared type descriptors for the module's records, objects and errors. Each is null until
    * $createTypeInstances assigns an empty shell, and stays a shell until its $populate method
    * adds fields, initializers or attached functions. createRecordValue and createObjectValue pass
    * these same instances to the value classes, so every created value points at one shared
    * descriptor per type.
    */
   public static BType $type$GrpcServiceConfig;
   public static BType $type$GrpcResourceConfig;
   public static BType $type$ServiceDescriptorData;
   public static BType $type$Caller;
   public static BType $type$Remote;
   public static BType $type$Local;
   public static BType $type$PoolConfiguration;
   public static BType $type$ConnectionManager;
   public static BType $type$Client;
   public static BType $type$AbstractClientEndpoint;
   public static BType $type$RetryConfiguration;
   public static BType $type$ClientConfiguration;
   public static BType $type$SecureSocket;
   public static BType $type$Protocols;
   public static BType $type$ValidateCert;
   public static BType $type$ListenerOcspStapling;
   /**
    * The one detail record shared by every grpc error type. Each $populate method for an error
    * type sets this instance as its detail type, so a change to Detail's fields changes the detail
    * shape of all of them at once.
    */
   public static BType $type$Detail;
   public static BType $type$CancelledError;
   public static BType $type$UnKnownError;
   public static BType $type$InvalidArgumentError;
   public static BType $type$DeadlineExceededError;
   public static BType $type$NotFoundError;
   public static BType $type$AleadyExistsError;
   public static BType $type$PermissionDeniedError;
   public static BType $type$UnauthenticatedError;
   public static BType $type$ResourceExhaustedError;
   public static BType $type$FailedPreconditionError;
   public static BType $type$AbortedError;
   public static BType $type$OutOfRangeError;
   public static BType $type$UnimplementedError;
   public static BType $type$InternalError;
   public static BType $type$UnavailableError;
   public static BType $type$DataLossError;
   public static BType $type$AllRetryAttemptsFailed;
   public static BType $type$ResiliencyError;
   public static BType $type$Headers;
   public static BType $type$Listener;
   public static BType $type$ListenerConfiguration;
   public static BType $type$ListenerSecureSocket;
   public static BType $type$StreamingClient;
   /**
    * Holds the map that ballerina_grpc__init_ creates as a map of any and assigns here before the
    * nested grpc init call. The same map is then passed to AnnotationUtils.processAnnotations for
    * each type. The field stays null until init reaches that step.
    */
   public static MapValue $annotation_data;
   public static ObjectValue connectionManager;
   public static MapValue globalGrpcClientConnPool;
   public static Object OK;
   public static Object CANCELED;
   public static Object UNKNOWN;
   public static Object INVALID_ARGUMENT;
   public static Object DEADLINE_EXCEEDED;
   public static Object NOT_FOUND;
   public static Object ALREADY_EXISTS;
   public static Object PERMISSION_DENIED;
   public static Object RESOURCE_EXHAUSTED;
   public static Object FAILED_PRECONDITION;
   public static Object ABORTED;
   public static Object OUT_OF_RANGE;
   public static Object UNIMPLEMENTED;
   public static Object INTERNAL;
   public static Object UNAVAILABLE;
   public static Object DATA_LOSS;
   public static Object UNAUTHENTICATED;
   public static Object COMPRESSION_AUTO;
   public static Object COMPRESSION_ALWAYS;
   public static Object COMPRESSION_NEVER;
   public static Object CANCELLED_ERROR;
   public static Object UNKNOWN_ERROR;
   public static Object INVALID_ARGUMENT_ERROR;
   public static Object DEADLINE_EXCEEDED_ERROR;
   public static Object NOT_FOUND_ERROR;
   public static Object ALREADY_EXISTS_ERROR;
   public static Object PERMISSION_DENIED_ERROR;
   public static Object UNAUTHENTICATED_ERROR;
   public static Object RESOURCE_EXHAUSTED_ERROR;
   public static Object FAILED_PRECONDITION_ERROR;
   public static Object ABORTED_ERROR;
   public static Object OUT_OF_RANGE_ERROR;
   public static Object UNIMPLEMENTED_ERROR;
   public static Object INTERNAL_ERROR;
   public static Object UNAVAILABLE_ERROR;
   public static Object DATA_LOSS_ERROR;
   public static Object ALL_RETRY_ATTEMPTS_FAILED;
   public static Object MAX_PIPELINED_REQUESTS;
   public static Object DEFAULT_LISTENER_TIMEOUT;
   /**
    * One lock store for this class, created when the class loads. The field is final, so the
    * instance is never replaced.
    */
   public static final BLockStore LOCK_STORE = new BLockStore();
   public static boolean serviceEPAvailable = false;
   /**
    * Builds a record by its exact, case-sensitive name, because a Java string switch compares with
    * equals. Each case allocates the record's value class with the shared descriptor, calls that
    * class's $init directly on a new Strand that has no scheduler, and returns the record after
    * $init finishes. A null name throws NullPointerException from the switch itself. Every record
    * descriptor that $createTypeInstances creates has a case here.
    */
   @Override
   public MapValue<String, Object> createRecordValue(String name) {
      switch (name) {
         case "GrpcResourceConfig":
            {
               // The descriptor is read from the static field at call time. If $createTypes has
               // not run yet, the value is built around a null type.
               $value$GrpcResourceConfig value = new $value$GrpcResourceConfig($type$GrpcResourceConfig);
               // $init is called as a plain static method, not scheduled, so any field defaults
               // are in place before the value is returned. The Strand(null) exists only to
               // satisfy $init's parameter; no scheduler or parent is attached to it.
               $value$GrpcResourceConfig.$init(new Strand(null), value);
               return value;
            }

         case "Remote":
            {
               // Remote and Local have the same host and port fields, but each case uses its own
               // descriptor, so the two records stay distinct types at runtime.
               $value$Remote value = new $value$Remote($type$Remote);
               $value$Remote.$init(new Strand(null), value);
               return value;
            }

         case "ListenerConfiguration":
            {
               // ListenerConfiguration nests an optional ListenerSecureSocket. Building the outer
               // record by name does not build the nested one; that needs its own call with its
               // own name.
               $value$ListenerConfiguration value = new $value$ListenerConfiguration($type$ListenerConfiguration);
               $value$ListenerConfiguration.$init(new Strand(null), value);
               return value;
            }

         case "ListenerOcspStapling":
            {
               $value$ListenerOcspStapling value = new $value$ListenerOcspStapling($type$ListenerOcspStapling);
               $value$ListenerOcspStapling.$init(new Strand(null), value);
               return value;
            }

         case "PoolConfiguration":
            {
               // PoolConfiguration is the record type of ConnectionManager.poolConfig and of
               // ClientConfiguration.poolConfig. A value built here type-checks for both, because
               // both fields refer to this same descriptor.
               $value$PoolConfiguration value = new $value$PoolConfiguration($type$PoolConfiguration);
               $value$PoolConfiguration.$init(new Strand(null), value);
               return value;
            }

         case "Local":
            {
               $value$Local value = new $value$Local($type$Local);
               $value$Local.$init(new Strand(null), value);
               return value;
            }

         case "GrpcServiceConfig":
            {
               $value$GrpcServiceConfig value = new $value$GrpcServiceConfig($type$GrpcServiceConfig);
               $value$GrpcServiceConfig.$init(new Strand(null), value);
               return value;
            }

         case "ListenerSecureSocket":
            {
               // ListenerSecureSocket and SecureSocket have separate cases and descriptors even
               // though most of their fields match. Code must ask for the exact name of the socket
               // record it needs.
               $value$ListenerSecureSocket value = new $value$ListenerSecureSocket($type$ListenerSecureSocket);
               $value$ListenerSecureSocket.$init(new Strand(null), value);
               return value;
            }

         case "SecureSocket":
            {
               $value$SecureSocket value = new $value$SecureSocket($type$SecureSocket);
               $value$SecureSocket.$init(new Strand(null), value);
               return value;
            }

         case "ValidateCert":
            {
               $value$ValidateCert value = new $value$ValidateCert($type$ValidateCert);
               $value$ValidateCert.$init(new Strand(null), value);
               return value;
            }

         case "Protocols":
            {
               $value$Protocols value = new $value$Protocols($type$Protocols);
               $value$Protocols.$init(new Strand(null), value);
               return value;
            }

         case "ServiceDescriptorData":
            {
               $value$ServiceDescriptorData value = new $value$ServiceDescriptorData($type$ServiceDescriptorData);
               $value$ServiceDescriptorData.$init(new Strand(null), value);
               return value;
            }

         case "RetryConfiguration":
            {
               // RetryConfiguration's errorTypes field takes an array of error-name strings, not
               // error values. The record built here gets whatever defaults its $init sets.
               $value$RetryConfiguration value = new $value$RetryConfiguration($type$RetryConfiguration);
               $value$RetryConfiguration.$init(new Strand(null), value);
               return value;
            }

         case "ClientConfiguration":
            {
               // ClientConfiguration is the record that Client's initializers accept in optional
               // form, so this case is the by-name route to a configuration value for a Client.
               $value$ClientConfiguration value = new $value$ClientConfiguration($type$ClientConfiguration);
               $value$ClientConfiguration.$init(new Strand(null), value);
               return value;
            }

         case "Detail":
            {
               // Detail is also the detail record of every error type. Creating one by name
               // follows the same allocate-then-$init path as the other records.
               $value$Detail value = new $value$Detail($type$Detail);
               $value$Detail.$init(new Strand(null), value);
               return value;
            }

         // Unknown names end here. The message is built by appending the name, so name "Foo" gives
         // "No such field or method: Foo". Object names such as "Client" are not matched by this
         // switch and also fail here.
         default:
         throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
      }
   }
   /**
    * Builds an object by name, then runs its $__init$ through value.call. The call uses a new
    * strand that carries the given scheduler, parent strand and properties, and passes args
    * through unchanged. If $__init$ returns an ErrorValue, that error is thrown instead of the
    * object being returned, so the caller never receives the half-built object; any other return
    * value is ignored. Six names are handled here; AbstractClientEndpoint has no case and throws
    * from the default branch.
    */
   @Override
   public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties, Object[] args) {
      switch (name) {
         case "Headers":
            {
               // The cast to BObjectType holds because $createTypeInstances builds Headers as a
               // BObjectType. If this field were read before that method ran, the cast would pass
               // a null through.
               ObjectValue value = new $value$Headers((BObjectType)$type$Headers);
               // args must match the $__init$ signature that $populate$type$Headers registers with
               // setGeneratedInitializer. That signature has no parameters.
               Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
               // A failed initializer reports its failure as an ErrorValue result, not as a Java
               // exception. Rethrowing it turns the failure into an exception at this call site.
               if (retVal instanceof ErrorValue) {
                  throw (ErrorValue) retVal;
               }
               return value;
            }

         case "ConnectionManager":
            {
               // ConnectionManager's $__init$ takes no arguments. The same strand construction as
               // the other cases ties the call to the caller's scheduler and parent.
               ObjectValue value = new $value$ConnectionManager((BObjectType)$type$ConnectionManager);
               Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
               if (retVal instanceof ErrorValue) {
                  throw (ErrorValue) retVal;
               }
               return value;
            }

         case "Listener":
            {
               // Listener's registered $__init$ takes an int and an optional
               // ListenerConfiguration. args is therefore expected to hold those two values in
               // that order, for example {9090, null}.
               ObjectValue value = new $value$Listener((BObjectType)$type$Listener);
               Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
               if (retVal instanceof ErrorValue) {
                  throw (ErrorValue) retVal;
               }
               return value;
            }

         case "StreamingClient":
            {
               // StreamingClient's $__init$ takes no parameters. streamingExecute on Client also
               // declares StreamingClient as its non-error result type.
               ObjectValue value = new $value$StreamingClient((BObjectType)$type$StreamingClient);
               Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
               if (retVal instanceof ErrorValue) {
                  throw (ErrorValue) retVal;
               }
               return value;
            }

         case "Caller":
            {
               // Caller's $__init$ takes no parameters, so args carries nothing for it.
               ObjectValue value = new $value$Caller((BObjectType)$type$Caller);
               Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
               if (retVal instanceof ErrorValue) {
                  throw (ErrorValue) retVal;
               }
               return value;
            }

         case "Client":
            {
               // Client's $__init$ takes a string and an optional ClientConfiguration, so args
               // holds that string and either a configuration record or null.
               ObjectValue value = new $value$Client((BObjectType)$type$Client);
               Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
               if (retVal instanceof ErrorValue) {
                  throw (ErrorValue) retVal;
               }
               return value;
            }

         // Object names outside the six cases fail here with the same message format as
         // createRecordValue.
         default:
         throw new BLangRuntimeException(new StringBuilder("No such field or method: ").append(name).toString());
      }
   }
   /**
    * Program entry point. It checks the Java version, loads configuration from the command-line
    * args, starts listeners and installs a shutdown hook, all before any module code runs. Init
    * and start each run on the same Scheduler: scheduleFunction queues the function, start() runs
    * the queue, and main reads the future only after start() returns. A panic during init is
    * reported and main returns without scheduling start. Otherwise the init result goes to
    * handleRuntimeReturnValues and start follows the same steps.
    */
   public static void main(String[] args) {
      CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
      LaunchUtils.initConfigurations(args);
      LaunchUtils.startListeners(false);
      // The hook is added before module init is scheduled, so a JVM shutdown at any point after
      // this step runs ___init$SignalListener.
      Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
      // One Scheduler instance serves both the init phase and the start phase.
      Scheduler scheduler = new Scheduler(false);
      // FPValue wraps the static adapter. The one-slot args array must hold the running Strand at
      // index 0 by the time the adapter runs, because $lambda$$moduleInit$ casts args[0] to
      // Strand.
      FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null, false), (Strand)null, BTypes.typeAny);
      // A function that yields saves its frame at strand.resumeIndex and then increments it. The
      // 100 slots therefore cap how many nested calls can be suspended at once; a deeper chain
      // would index past the array.
      future.strand.frames = new Object[100];
      // main reads future.panic and future.result right after start() returns, so both describe
      // the completed init run.
      future.strand.scheduler.start();
      // A panic ends the launch here. The start phase is never scheduled, stopListeners is not
      // called and exit(0) is not reached.
      if (future.panic != null) {
         RuntimeUtils.handleRuntimeErrors(future.panic);
         return;
      }
      // A normal return from $moduleInit, including an error value it returns when some module's
      // init fails, is handed to handleRuntimeReturnValues.
      RuntimeUtils.handleRuntimeReturnValues(future.result);
      // The start phase reuses the scheduler and the future variable, and sets up a fresh 100-slot
      // frame array in the same way.
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null, false), (Strand)null, BTypes.typeAny);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.handleRuntimeErrors(future.panic);
         return;
      }
      RuntimeUtils.handleRuntimeReturnValues(future.result);
      // Listeners are stopped and the JVM exits with status 0 only when neither phase panicked.
      LaunchUtils.stopListeners(false);
      Runtime.getRuntime().exit(0);
   }
   /**
    * Adapts $moduleInit to the Object[] calling form that FPValue uses. args[0] must already be
    * the Strand that the scheduler runs the call on.
    */
   public static Object $lambda$$moduleInit$(Object[] args) {
      return $moduleInit((Strand) args[0]);
   }
   /**
    * Same adapter for $moduleStart, with the same args[0] contract.
    */
   public static Object $lambda$$moduleStart$(Object[] args) {
      return $moduleStart((Strand) args[0]);
   }
   /**
    * The stop adapters each take the strand from args[0] and forward to one module's stop
    * function. $moduleStop schedules them one by one in reverse dependency order, starting with
    * this module's own stop.
    */
   public static Object $lambda$ballerina_grpc__stop_(Object[] args) {
      return ballerina_grpc__stop_((Strand) args[0]);
   }
   /**
    * Forwards to the lang.annotations module's stop. $moduleStop schedules this one last, because
    * $moduleInit initializes that module first.
    */
   public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
      return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
   }
   /**
    * Forwards to the lang.__internal module's stop, which runs next to last in $moduleStop.
    */
   public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
      return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
      return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
      return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
      return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
      return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
      return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
      return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
      return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
      return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
      return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
      return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
      return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
      return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
      return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
      return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
      return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) args[0]);
   }
   /**
    * Forwards to the java module's stop. In $moduleStop it runs after io and before the lang
    * modules, the reverse of their init order.
    */
   public static Object $lambda$ballerina_java__stop_(Object[] args) {
      return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
   }
   /**
    * Forwards to the io module's stop, with the same args[0] contract as the other adapters.
    */
   public static Object $lambda$ballerina_io__stop_(Object[] args) {
      return ballerina.io.___init.ballerina_io__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_system__stop_(Object[] args) {
      return ballerina.system.___init.ballerina_system__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_config__stop_(Object[] args) {
      return ballerina.config.___init.ballerina_config__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_runtime__stop_(Object[] args) {
      return ballerina.runtime.___init.ballerina_runtime__stop_((Strand) args[0]);
   }
   public static Object $lambda$ballerina_time__stop_(Object[] args) {
      return ballerina.time.___init.ballerina_time__stop_((Strand) args[0]);
   }
   /**
    * Forwards to the crypto module's stop. $moduleStop calls it right after grpc's own stop,
    * because $moduleInit initializes crypto just before grpc.
    */
   public static Object $lambda$ballerina_crypto__stop_(Object[] args) {
      return ballerina.crypto.___init.ballerina_crypto__stop_((Strand) args[0]);
   }
   /**
    * Allocates every descriptor as an empty shell before any is filled, so the populate methods
    * can refer to any type regardless of order. For example, Caller's fields point to Remote and
    * Local, which $createTypes fills only after Caller. Records and objects get their names and
    * package here. Each error type also gets a finite type with one string member at this stage;
    * its detail type is set later.
    */
   public static void $createTypeInstances() {
      // Every descriptor gets its own new BPackage for org ballerina and module grpc. The
      // instances are not shared, but they carry the same values.
      $type$GrpcServiceConfig = new BRecordType("GrpcServiceConfig", new BPackage("ballerina", "grpc", ""), 1, true, 0);
      $type$GrpcResourceConfig = new BRecordType("GrpcResourceConfig", new BPackage("ballerina", "grpc", ""), 1, true, 0);
      $type$ServiceDescriptorData = new BRecordType("ServiceDescriptorData", new BPackage("ballerina", "grpc", ""), 1, true, 0);
      // Caller, Client and StreamingClient are created with the same object flag value, and
      // ConnectionManager with a different one. The values are passed to BObjectType unchanged.
      $type$Caller = new BObjectType("Caller", new BPackage("ballerina", "grpc", ""), 131073);
      $type$Remote = new BRecordType("Remote", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$Local = new BRecordType("Local", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$PoolConfiguration = new BRecordType("PoolConfiguration", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$ConnectionManager = new BObjectType("ConnectionManager", new BPackage("ballerina", "grpc", ""), 0);
      $type$Client = new BObjectType("Client", new BPackage("ballerina", "grpc", ""), 131073);
      $type$AbstractClientEndpoint = new BObjectType("AbstractClientEndpoint", new BPackage("ballerina", "grpc", ""), 4097);
      $type$RetryConfiguration = new BRecordType("RetryConfiguration", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$ClientConfiguration = new BRecordType("ClientConfiguration", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$SecureSocket = new BRecordType("SecureSocket", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$Protocols = new BRecordType("Protocols", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$ValidateCert = new BRecordType("ValidateCert", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$ListenerOcspStapling = new BRecordType("ListenerOcspStapling", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$Detail = new BRecordType("Detail", new BPackage("ballerina", "grpc", ""), 1, false, 6);
      // Each error type's finite type holds the error name with its module prefix. For
      // CancelledError the value is "{ballerina/grpc}CancelledError", and the anonymous names run
      // from $anonType$20 to $anonType$36 in declaration order.
      $type$CancelledError = new BErrorType("CancelledError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$20", new LinkedHashSet<Object>(){{add("{ballerina/grpc}CancelledError");}}, 6));
      $type$UnKnownError = new BErrorType("UnKnownError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$21", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnKnownError");}}, 6));
      $type$InvalidArgumentError = new BErrorType("InvalidArgumentError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$22", new LinkedHashSet<Object>(){{add("{ballerina/grpc}InvalidArgumentError");}}, 6));
      $type$DeadlineExceededError = new BErrorType("DeadlineExceededError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$23", new LinkedHashSet<Object>(){{add("{ballerina/grpc}DeadlineExceededError");}}, 6));
      $type$NotFoundError = new BErrorType("NotFoundError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$24", new LinkedHashSet<Object>(){{add("{ballerina/grpc}NotFoundError");}}, 6));
      $type$AleadyExistsError = new BErrorType("AleadyExistsError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$25", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AleadyExistsError");}}, 6));
      $type$PermissionDeniedError = new BErrorType("PermissionDeniedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$26", new LinkedHashSet<Object>(){{add("{ballerina/grpc}PermissionDeniedError");}}, 6));
      $type$UnauthenticatedError = new BErrorType("UnauthenticatedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$27", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnauthenticatedError");}}, 6));
      $type$ResourceExhaustedError = new BErrorType("ResourceExhaustedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$28", new LinkedHashSet<Object>(){{add("{ballerina/grpc}ResourceExhaustedError");}}, 6));
      $type$FailedPreconditionError = new BErrorType("FailedPreconditionError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$29", new LinkedHashSet<Object>(){{add("{ballerina/grpc}FailedPreconditionError");}}, 6));
      $type$AbortedError = new BErrorType("AbortedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$30", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AbortedError");}}, 6));
      $type$OutOfRangeError = new BErrorType("OutOfRangeError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$31", new LinkedHashSet<Object>(){{add("{ballerina/grpc}OutOfRangeError");}}, 6));
      $type$UnimplementedError = new BErrorType("UnimplementedError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$32", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnimplementedError");}}, 6));
      $type$InternalError = new BErrorType("InternalError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$33", new LinkedHashSet<Object>(){{add("{ballerina/grpc}InternalError");}}, 6));
      $type$UnavailableError = new BErrorType("UnavailableError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$34", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnavailableError");}}, 6));
      $type$DataLossError = new BErrorType("DataLossError", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$35", new LinkedHashSet<Object>(){{add("{ballerina/grpc}DataLossError");}}, 6));
      // AllRetryAttemptsFailed is the last of the seventeen error types that appear in the error
      // unions of Caller, Client and StreamingClient.
      $type$AllRetryAttemptsFailed = new BErrorType("AllRetryAttemptsFailed", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$36", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AllRetryAttemptsFailed");}}, 6));
      $type$ResiliencyError = new BErrorType("AllRetryAttemptsFailed", new BPackage("ballerina", "grpc", ""), new BFiniteType("$anonType$36", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AllRetryAttemptsFailed");}}, 6));
      $type$Headers = new BObjectType("Headers", new BPackage("ballerina", "grpc", ""), 1);
      $type$Listener = new BObjectType("Listener", new BPackage("ballerina", "grpc", ""), 1);
      $type$ListenerConfiguration = new BRecordType("ListenerConfiguration", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$ListenerSecureSocket = new BRecordType("ListenerSecureSocket", new BPackage("ballerina", "grpc", ""), 1, true, 6);
      $type$StreamingClient = new BObjectType("StreamingClient", new BPackage("ballerina", "grpc", ""), 131073);
   }
   /**
    * Fills GrpcServiceConfig with five fields. The LinkedHashMap keeps them in declaration order:
    * name, requestType, responseType, clientStreaming and serverStreaming. requestType and
    * responseType are typedescs of anydata, so they hold types, not values. restFieldType is set
    * to null; Detail is the only record in this class whose rest type is anydata.
    */
   public static void $populate$type$GrpcServiceConfig() {
      BRecordType type = (BRecordType)$type$GrpcServiceConfig;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("name", new BField(BTypes.typeString, "name", 1));
      fields.put("requestType", new BField(new BTypedescType(BTypes.typeAnydata), "requestType", 8193));
      fields.put("responseType", new BField(new BTypedescType(BTypes.typeAnydata), "responseType", 8193));
      fields.put("clientStreaming", new BField(BTypes.typeBoolean, "clientStreaming", 1));
      fields.put("serverStreaming", new BField(BTypes.typeBoolean, "serverStreaming", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * GrpcResourceConfig has three fields: a single streaming flag plus the same two typedesc
    * fields as GrpcServiceConfig. It has no name field and no separate client or server streaming
    * flags.
    */
   public static void $populate$type$GrpcResourceConfig() {
      BRecordType type = (BRecordType)$type$GrpcResourceConfig;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("streaming", new BField(BTypes.typeBoolean, "streaming", 1));
      fields.put("requestType", new BField(new BTypedescType(BTypes.typeAnydata), "requestType", 8193));
      fields.put("responseType", new BField(new BTypedescType(BTypes.typeAnydata), "responseType", 8193));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * ServiceDescriptorData pairs a descriptor string with descMap, a map whose values are typed as
    * any. Entries in descMap are therefore not checked against a narrower type.
    */
   public static void $populate$type$ServiceDescriptorData() {
      BRecordType type = (BRecordType)$type$ServiceDescriptorData;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("descriptor", new BField(BTypes.typeString, "descriptor", 1));
      fields.put("descMap", new BField(new BMapType(BTypes.typeAny), "descMap", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * Caller gets three fields, a no-argument $__init$ and five attached functions. send, complete
    * and sendError each return a union of the seventeen grpc error types plus nil. getId returns
    * an int and isCancelled returns a boolean.
    */
   public static void $populate$type$Caller() {
      BObjectType type = (BObjectType)$type$Caller;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      // Refers to the Remote and Local shells, which are still empty at this point. They are
      // filled right after this method, and because the same instances are referenced, Caller sees
      // their fields once they are filled.
      fields.put("remoteDetails", new BField($type$Remote, "remoteDetails", 1));
      fields.put("local", new BField($type$Local, "local", 1));
      fields.put("instanceId", new BField(BTypes.typeInt, "instanceId", 1024));
      type.setFields(fields);
      type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType)$type$Caller, new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
      // The array length must equal the number of functions assigned. Slots 0 to 4 are all filled
      // before setAttachedFunctions receives the array.
      AttachedFunction[] functions = new AttachedFunction[5];
      functions[0] = new AttachedFunction("getId", (BObjectType)$type$Caller, new BFunctionType(new BType[0], null, BTypes.typeInt), 9);
      // send takes an anydata message and an optional Headers object. It returns one of the grpc
      // error types or nil.
      functions[1] = new AttachedFunction("send", (BObjectType)$type$Caller, new BFunctionType(new BType[]{BTypes.typeAnydata, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull}, 1)}, null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      functions[2] = new AttachedFunction("complete", (BObjectType)$type$Caller, new BFunctionType(new BType[0], null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      functions[3] = new AttachedFunction("isCancelled", (BObjectType)$type$Caller, new BFunctionType(new BType[0], null, BTypes.typeBoolean), 9);
      // sendError takes an int and a string plus an optional Headers object, and returns the same
      // error-or-nil union as send.
      functions[4] = new AttachedFunction("sendError", (BObjectType)$type$Caller, new BFunctionType(new BType[]{BTypes.typeInt, BTypes.typeString, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull}, 1)}, null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      type.setAttachedFunctions(functions);
   }
   /**
    * Remote has a host string and an int port. Local, filled next, has the same two fields under
    * its own descriptor.
    */
   public static void $populate$type$Remote() {
      BRecordType type = (BRecordType)$type$Remote;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("host", new BField(BTypes.typeString, "host", 1));
      fields.put("port", new BField(BTypes.typeInt, "port", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   public static void $populate$type$Local() {
      BRecordType type = (BRecordType)$type$Local;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("host", new BField(BTypes.typeString, "host", 1));
      fields.put("port", new BField(BTypes.typeInt, "port", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * PoolConfiguration has four int settings. ConnectionManager.poolConfig,
    * ClientConfiguration.poolConfig and initGlobalPool's parameter all refer to this descriptor,
    * so filling it once serves all three.
    */
   public static void $populate$type$PoolConfiguration() {
      BRecordType type = (BRecordType)$type$PoolConfiguration;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("maxActiveConnections", new BField(BTypes.typeInt, "maxActiveConnections", 1));
      fields.put("maxIdleConnections", new BField(BTypes.typeInt, "maxIdleConnections", 1));
      fields.put("waitTimeInMillis", new BField(BTypes.typeInt, "waitTimeInMillis", 1));
      fields.put("maxActiveStreamsPerConnection", new BField(BTypes.typeInt, "maxActiveStreamsPerConnection", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * ConnectionManager gets a poolConfig field and registers two initializers: $__init$ through
    * setGeneratedInitializer and __init through setInitializer, both taking no arguments. It also
    * gets two attached functions, initGlobalPool(PoolConfiguration) and getPoolConfiguration().
    * createObjectValue calls only $__init$, through value.call.
    */
   public static void $populate$type$ConnectionManager() {
      BObjectType type = (BObjectType)$type$ConnectionManager;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("poolConfig", new BField($type$PoolConfiguration, "poolConfig", 1024));
      type.setFields(fields);
      type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType)$type$ConnectionManager, new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
      type.setInitializer(new AttachedFunction("__init", (BObjectType)$type$ConnectionManager, new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
      AttachedFunction[] functions = new AttachedFunction[2];
      functions[0] = new AttachedFunction("initGlobalPool", (BObjectType)$type$ConnectionManager, new BFunctionType(new BType[]{$type$PoolConfiguration}, null, BTypes.typeNull), 8);
      functions[1] = new AttachedFunction("getPoolConfiguration", (BObjectType)$type$ConnectionManager, new BFunctionType(new BType[0], null, $type$PoolConfiguration), 9);
      type.setAttachedFunctions(functions);
   }
   /**
    * Client holds a ClientConfiguration and a url string. Both of its initializers take a string
    * and an optional ClientConfiguration, and it exposes four calls. initStub takes an
    * AbstractClientEndpoint, two strings and a map of any, and returns a grpc error or nil.
    */
   public static void $populate$type$Client() {
      BObjectType type = (BObjectType)$type$Client;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("config", new BField($type$ClientConfiguration, "config", 1024));
      fields.put("url", new BField(BTypes.typeString, "url", 1024));
      type.setFields(fields);
      type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType)$type$Client, new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[] {$type$ClientConfiguration, BTypes.typeNull}, 7)}, null, BTypes.typeNull), 9));
      type.setInitializer(new AttachedFunction("__init", (BObjectType)$type$Client, new BFunctionType(new BType[]{BTypes.typeString, new BUnionType(new BType[] {$type$ClientConfiguration, BTypes.typeNull}, 7)}, null, BTypes.typeNull), 9));
      AttachedFunction[] functions = new AttachedFunction[4];
      functions[0] = new AttachedFunction("initStub", (BObjectType)$type$Client, new BFunctionType(new BType[]{$type$AbstractClientEndpoint, BTypes.typeString, BTypes.typeString, new BMapType(BTypes.typeAny)}, null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 9);
      // blockingExecute returns a [anydata, Headers] tuple or an error
      List<BType> resultTuple = new ArrayList<>();
      // Element 0 of the tuple is anydata and element 1 is Headers. BTupleType receives no rest
      // type, so the tuple has exactly these two members.
      resultTuple.add(BTypes.typeAnydata);
      resultTuple.add($type$Headers);
      // blockingExecute takes a string, an anydata message and an optional Headers. Its result
      // union has no nil member, so a call yields either the two-element tuple or one of the
      // seventeen errors.
      functions[1] = new AttachedFunction("blockingExecute", (BObjectType)$type$Client, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeAnydata, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull}, 1)}, null, new BUnionType(new BType[] {new BTupleType(resultTuple, null, 0), $type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed}, 0)), 65545);
      // nonBlockingExecute also takes a service value. It returns a grpc error or nil instead of a
      // tuple.
      functions[2] = new AttachedFunction("nonBlockingExecute", (BObjectType)$type$Client, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeAnydata, BTypes.typeAnyService, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull}, 1)}, null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      // streamingExecute returns a StreamingClient or an error, again with no nil member.
      // StreamingClient is filled last in $createTypes, but its shell already exists when this
      // signature is built.
      functions[3] = new AttachedFunction("streamingExecute", (BObjectType)$type$Client, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeAnyService, new BUnionType(new BType[] {$type$Headers, BTypes.typeNull}, 1)}, null, new BUnionType(new BType[] {$type$StreamingClient, $type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed}, 0)), 65545);
      type.setAttachedFunctions(functions);
   }
   /**
    * Registers no fields and a zero-length function array. The only reference to this type in this
    * class is initStub's first parameter.
    */
   public static void $populate$type$AbstractClientEndpoint() {
      BObjectType type = (BObjectType)$type$AbstractClientEndpoint;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      type.setFields(fields);
      AttachedFunction[] functions = new AttachedFunction[0];
      type.setAttachedFunctions(functions);
   }
   /**
    * RetryConfiguration has four int fields and errorTypes. errorTypes is an array whose element
    * type is a union of seventeen one-string finite types. These finite types are new instances
    * that repeat the names and values of the error descriptors' types, for example
    * "{ballerina/grpc}DataLossError", rather than reusing the instances held by the error types.
    */
   public static void $populate$type$RetryConfiguration() {
      BRecordType type = (BRecordType)$type$RetryConfiguration;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("retryCount", new BField(BTypes.typeInt, "retryCount", 257));
      fields.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis", 257));
      fields.put("maxIntervalInMillis", new BField(BTypes.typeInt, "maxIntervalInMillis", 257));
      fields.put("backoffFactor", new BField(BTypes.typeInt, "backoffFactor", 257));
      fields.put("errorTypes", new BField(new BArrayType(new BUnionType(new BType[] {new BFiniteType("$anonType$20", new LinkedHashSet<Object>(){{add("{ballerina/grpc}CancelledError");}}, 6), new BFiniteType("$anonType$21", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnKnownError");}}, 6), new BFiniteType("$anonType$22", new LinkedHashSet<Object>(){{add("{ballerina/grpc}InvalidArgumentError");}}, 6), new BFiniteType("$anonType$23", new LinkedHashSet<Object>(){{add("{ballerina/grpc}DeadlineExceededError");}}, 6), new BFiniteType("$anonType$24", new LinkedHashSet<Object>(){{add("{ballerina/grpc}NotFoundError");}}, 6), new BFiniteType("$anonType$25", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AleadyExistsError");}}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>(){{add("{ballerina/grpc}PermissionDeniedError");}}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnauthenticatedError");}}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>(){{add("{ballerina/grpc}ResourceExhaustedError");}}, 6), new BFiniteType("$anonType$29", new LinkedHashSet<Object>(){{add("{ballerina/grpc}FailedPreconditionError");}}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AbortedError");}}, 6), new BFiniteType("$anonType$31", new LinkedHashSet<Object>(){{add("{ballerina/grpc}OutOfRangeError");}}, 6), new BFiniteType("$anonType$32", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnimplementedError");}}, 6), new BFiniteType("$anonType$33", new LinkedHashSet<Object>(){{add("{ballerina/grpc}InternalError");}}, 6), new BFiniteType("$anonType$34", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnavailableError");}}, 6), new BFiniteType("$anonType$35", new LinkedHashSet<Object>(){{add("{ballerina/grpc}DataLossError");}}, 6), new BFiniteType("$anonType$36", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AllRetryAttemptsFailed");}}, 6)}, 6), -1), "errorTypes", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * ClientConfiguration has timeoutInMillis, optional poolConfig, secureSocket and
    * retryConfiguration fields, and a compression field. compression is a union of three
    * one-string finite types, so only "AUTO", "ALWAYS" or "NEVER" fit. The nested records use the
    * shared descriptors, so a poolConfig here is checked against the same PoolConfiguration that
    * ConnectionManager uses.
    */
   public static void $populate$type$ClientConfiguration() {
      BRecordType type = (BRecordType)$type$ClientConfiguration;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", 1));
      fields.put("poolConfig", new BField(new BUnionType(new BType[] {$type$PoolConfiguration, BTypes.typeNull}, 7), "poolConfig", 1));
      fields.put("secureSocket", new BField(new BUnionType(new BType[] {$type$SecureSocket, BTypes.typeNull}, 7), "secureSocket", 1));
      fields.put("compression", new BField(new BUnionType(new BType[] {new BFiniteType("$anonType$17", new LinkedHashSet<Object>(){{add("AUTO");}}, 6), new BFiniteType("$anonType$18", new LinkedHashSet<Object>(){{add("ALWAYS");}}, 6), new BFiniteType("$anonType$19", new LinkedHashSet<Object>(){{add("NEVER");}}, 6)}, 6), "compression", 1));
      fields.put("retryConfiguration", new BField(new BUnionType(new BType[] {$type$RetryConfiguration, BTypes.typeNull}, 7), "retryConfiguration", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * SecureSocket has fifteen fields. trustStore and keyStore are read from the type fields of
    * ballerina.crypto.___init when this method runs, so the union captures whatever those static
    * fields hold at that moment. $moduleInit runs the crypto module's init before grpc's.
    */
   public static void $populate$type$SecureSocket() {
      BRecordType type = (BRecordType)$type$SecureSocket;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("disable", new BField(BTypes.typeBoolean, "disable", 1));
      fields.put("trustStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$TrustStore, BTypes.typeNull}, 7), "trustStore", 1));
      fields.put("keyStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$KeyStore, BTypes.typeNull}, 7), "keyStore", 1));
      fields.put("certFile", new BField(BTypes.typeString, "certFile", 1));
      fields.put("keyFile", new BField(BTypes.typeString, "keyFile", 1));
      fields.put("keyPassword", new BField(BTypes.typeString, "keyPassword", 1));
      fields.put("trustedCertFile", new BField(BTypes.typeString, "trustedCertFile", 1));
      fields.put("protocol", new BField(new BUnionType(new BType[] {$type$Protocols, BTypes.typeNull}, 7), "protocol", 1));
      fields.put("certValidation", new BField(new BUnionType(new BType[] {$type$ValidateCert, BTypes.typeNull}, 7), "certValidation", 1));
      fields.put("ciphers", new BField(new BArrayType(BTypes.typeString, -1), "ciphers", 1));
      fields.put("verifyHostname", new BField(BTypes.typeBoolean, "verifyHostname", 1));
      fields.put("shareSession", new BField(BTypes.typeBoolean, "shareSession", 1));
      // ocspStapling is a plain boolean here. ListenerSecureSocket instead uses an optional
      // ListenerOcspStapling record for the same field name.
      fields.put("ocspStapling", new BField(BTypes.typeBoolean, "ocspStapling", 1));
      fields.put("handshakeTimeoutInSeconds", new BField(BTypes.typeInt, "handshakeTimeoutInSeconds", 8193));
      fields.put("sessionTimeoutInSeconds", new BField(BTypes.typeInt, "sessionTimeoutInSeconds", 8193));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * Protocols has a name string and a versions string array. It is referenced, as an optional
    * field, from both SecureSocket and ListenerSecureSocket.
    */
   public static void $populate$type$Protocols() {
      BRecordType type = (BRecordType)$type$Protocols;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("name", new BField(BTypes.typeString, "name", 1));
      fields.put("versions", new BField(new BArrayType(BTypes.typeString, -1), "versions", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * ValidateCert has an enable flag and two ints. ListenerOcspStapling, filled next, has the same
    * three fields under its own descriptor.
    */
   public static void $populate$type$ValidateCert() {
      BRecordType type = (BRecordType)$type$ValidateCert;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("enable", new BField(BTypes.typeBoolean, "enable", 1));
      fields.put("cacheSize", new BField(BTypes.typeInt, "cacheSize", 1));
      fields.put("cacheValidityPeriod", new BField(BTypes.typeInt, "cacheValidityPeriod", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   public static void $populate$type$ListenerOcspStapling() {
      BRecordType type = (BRecordType)$type$ListenerOcspStapling;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("enable", new BField(BTypes.typeBoolean, "enable", 1));
      fields.put("cacheSize", new BField(BTypes.typeInt, "cacheSize", 1));
      fields.put("cacheValidityPeriod", new BField(BTypes.typeInt, "cacheValidityPeriod", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * Detail has message and cause fields and sets restFieldType to anydata. It is the only record
    * here with a non-null rest type, so error details may carry extra anydata entries beyond these
    * two.
    */
   public static void $populate$type$Detail() {
      BRecordType type = (BRecordType)$type$Detail;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("message", new BField(BTypes.typeString, "message", 257));
      // cause uses the built-in error type, so any error, from grpc or elsewhere, fits this field.
      fields.put("cause", new BField(BTypes.typeError, "cause", 8193));
      type.setFields(fields);
      type.restFieldType = BTypes.typeAnydata;
   }
   /**
    * Each error type's populate step only sets its detail to the shared Detail instance. This
    * needs $type$Detail to exist as a shell, which $createTypeInstances ensures, though its fields
    * are filled separately.
    */
   public static void $populate$type$CancelledError() {
      BErrorType type = (BErrorType)$type$CancelledError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$UnKnownError() {
      BErrorType type = (BErrorType)$type$UnKnownError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$InvalidArgumentError() {
      BErrorType type = (BErrorType)$type$InvalidArgumentError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$DeadlineExceededError() {
      BErrorType type = (BErrorType)$type$DeadlineExceededError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$NotFoundError() {
      BErrorType type = (BErrorType)$type$NotFoundError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$AleadyExistsError() {
      BErrorType type = (BErrorType)$type$AleadyExistsError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$PermissionDeniedError() {
      BErrorType type = (BErrorType)$type$PermissionDeniedError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$UnauthenticatedError() {
      BErrorType type = (BErrorType)$type$UnauthenticatedError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$ResourceExhaustedError() {
      BErrorType type = (BErrorType)$type$ResourceExhaustedError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$FailedPreconditionError() {
      BErrorType type = (BErrorType)$type$FailedPreconditionError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$AbortedError() {
      BErrorType type = (BErrorType)$type$AbortedError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$OutOfRangeError() {
      BErrorType type = (BErrorType)$type$OutOfRangeError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$UnimplementedError() {
      BErrorType type = (BErrorType)$type$UnimplementedError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$InternalError() {
      BErrorType type = (BErrorType)$type$InternalError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$UnavailableError() {
      BErrorType type = (BErrorType)$type$UnavailableError;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$DataLossError() {
      BErrorType type = (BErrorType)$type$DataLossError;
      type.setDetailType($type$Detail);
   }
   /**
    * AllRetryAttemptsFailed takes the same Detail record as the sixteen status-style errors above
    * it.
    */
   public static void $populate$type$AllRetryAttemptsFailed() {
      BErrorType type = (BErrorType)$type$AllRetryAttemptsFailed;
      type.setDetailType($type$Detail);
   }
   public static void $populate$type$ResiliencyError() {
      BErrorType type = (BErrorType)$type$ResiliencyError;
      type.setDetailType($type$Detail);
   }
   /**
    * Headers has no fields, a no-argument $__init$ and seven functions keyed by string. exists
    * returns a boolean, get returns a string or nil, and getAll returns a string array. setEntry
    * and addEntry take a key and a value, remove takes a key, and removeAll takes nothing.
    */
   public static void $populate$type$Headers() {
      BObjectType type = (BObjectType)$type$Headers;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      type.setFields(fields);
      type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType)$type$Headers, new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
      AttachedFunction[] functions = new AttachedFunction[7];
      functions[0] = new AttachedFunction("exists", (BObjectType)$type$Headers, new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeBoolean), 9);
      functions[1] = new AttachedFunction("get", (BObjectType)$type$Headers, new BFunctionType(new BType[]{BTypes.typeString}, null, new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}, 7)), 9);
      functions[2] = new AttachedFunction("getAll", (BObjectType)$type$Headers, new BFunctionType(new BType[]{BTypes.typeString}, null, new BArrayType(BTypes.typeString, -1)), 9);
      functions[3] = new AttachedFunction("setEntry", (BObjectType)$type$Headers, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9);
      functions[4] = new AttachedFunction("addEntry", (BObjectType)$type$Headers, new BFunctionType(new BType[]{BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull), 9);
      functions[5] = new AttachedFunction("remove", (BObjectType)$type$Headers, new BFunctionType(new BType[]{BTypes.typeString}, null, BTypes.typeNull), 9);
      functions[6] = new AttachedFunction("removeAll", (BObjectType)$type$Headers, new BFunctionType(new BType[0], null, BTypes.typeNull), 9);
      type.setAttachedFunctions(functions);
   }
   /**
    * Listener holds an int port and a ListenerConfiguration config, and both initializers take an
    * int and an optional ListenerConfiguration. Its five lifecycle functions, __start,
    * __gracefulStop, __immediateStop, __attach(service, string?) and __detach(service), all return
    * the built-in error type or nil, not the grpc error union.
    */
   public static void $populate$type$Listener() {
      BObjectType type = (BObjectType)$type$Listener;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("port", new BField(BTypes.typeInt, "port", 1024));
      fields.put("config", new BField($type$ListenerConfiguration, "config", 1024));
      type.setFields(fields);
      type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType)$type$Listener, new BFunctionType(new BType[]{BTypes.typeInt, new BUnionType(new BType[] {$type$ListenerConfiguration, BTypes.typeNull}, 7)}, null, BTypes.typeNull), 9));
      type.setInitializer(new AttachedFunction("__init", (BObjectType)$type$Listener, new BFunctionType(new BType[]{BTypes.typeInt, new BUnionType(new BType[] {$type$ListenerConfiguration, BTypes.typeNull}, 7)}, null, BTypes.typeNull), 9));
      AttachedFunction[] functions = new AttachedFunction[5];
      functions[0] = new AttachedFunction("__start", (BObjectType)$type$Listener, new BFunctionType(new BType[0], null, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5)), 9);
      functions[1] = new AttachedFunction("__gracefulStop", (BObjectType)$type$Listener, new BFunctionType(new BType[0], null, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5)), 9);
      functions[2] = new AttachedFunction("__immediateStop", (BObjectType)$type$Listener, new BFunctionType(new BType[0], null, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5)), 9);
      functions[3] = new AttachedFunction("__attach", (BObjectType)$type$Listener, new BFunctionType(new BType[]{BTypes.typeAnyService, new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}, 7)}, null, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5)), 9);
      functions[4] = new AttachedFunction("__detach", (BObjectType)$type$Listener, new BFunctionType(new BType[]{BTypes.typeAnyService}, null, new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 5)), 9);
      type.setAttachedFunctions(functions);
   }
   /**
    * ListenerConfiguration has a host string, an optional ListenerSecureSocket and
    * timeoutInMillis.
    */
   public static void $populate$type$ListenerConfiguration() {
      BRecordType type = (BRecordType)$type$ListenerConfiguration;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("host", new BField(BTypes.typeString, "host", 1));
      fields.put("secureSocket", new BField(new BUnionType(new BType[] {$type$ListenerSecureSocket, BTypes.typeNull}, 7), "secureSocket", 1));
      fields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", 1));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * ListenerSecureSocket has fourteen fields. Compared with SecureSocket it drops disable and
    * verifyHostname, adds sslVerifyClient as a string, and makes ocspStapling an optional
    * ListenerOcspStapling record. trustStore and keyStore read the crypto module's descriptors at
    * call time, as in SecureSocket.
    */
   public static void $populate$type$ListenerSecureSocket() {
      BRecordType type = (BRecordType)$type$ListenerSecureSocket;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      fields.put("trustStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$TrustStore, BTypes.typeNull}, 7), "trustStore", 1));
      fields.put("keyStore", new BField(new BUnionType(new BType[] {ballerina.crypto.___init.$type$KeyStore, BTypes.typeNull}, 7), "keyStore", 1));
      fields.put("certFile", new BField(BTypes.typeString, "certFile", 1));
      fields.put("keyFile", new BField(BTypes.typeString, "keyFile", 1));
      fields.put("keyPassword", new BField(BTypes.typeString, "keyPassword", 1));
      fields.put("trustedCertFile", new BField(BTypes.typeString, "trustedCertFile", 1));
      fields.put("protocol", new BField(new BUnionType(new BType[] {$type$Protocols, BTypes.typeNull}, 7), "protocol", 1));
      fields.put("certValidation", new BField(new BUnionType(new BType[] {$type$ValidateCert, BTypes.typeNull}, 7), "certValidation", 1));
      fields.put("ciphers", new BField(new BArrayType(BTypes.typeString, -1), "ciphers", 1));
      fields.put("sslVerifyClient", new BField(BTypes.typeString, "sslVerifyClient", 1));
      fields.put("shareSession", new BField(BTypes.typeBoolean, "shareSession", 1));
      fields.put("ocspStapling", new BField(new BUnionType(new BType[] {$type$ListenerOcspStapling, BTypes.typeNull}, 7), "ocspStapling", 1));
      fields.put("handshakeTimeoutInSeconds", new BField(BTypes.typeInt, "handshakeTimeoutInSeconds", 8193));
      fields.put("sessionTimeoutInSeconds", new BField(BTypes.typeInt, "sessionTimeoutInSeconds", 8193));
      type.setFields(fields);
      type.restFieldType = null;
   }
   /**
    * StreamingClient has no fields and a no-argument $__init$. send(anydata), complete() and
    * sendError(int, string) each return a grpc error or nil; unlike Caller's versions, send and
    * sendError take no Headers argument.
    */
   public static void $populate$type$StreamingClient() {
      BObjectType type = (BObjectType)$type$StreamingClient;
      Map<String, BField> fields = new LinkedHashMap<String, BField>();
      type.setFields(fields);
      type.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType)$type$StreamingClient, new BFunctionType(new BType[0], null, BTypes.typeNull), 9));
      AttachedFunction[] functions = new AttachedFunction[3];
      functions[0] = new AttachedFunction("send", (BObjectType)$type$StreamingClient, new BFunctionType(new BType[]{BTypes.typeAnydata}, null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      functions[1] = new AttachedFunction("complete", (BObjectType)$type$StreamingClient, new BFunctionType(new BType[0], null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      functions[2] = new AttachedFunction("sendError", (BObjectType)$type$StreamingClient, new BFunctionType(new BType[]{BTypes.typeInt, BTypes.typeString}, null, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed, BTypes.typeNull}, 5)), 65545);
      type.setAttachedFunctions(functions);
   }
   /**
    * Builds the types in two phases: first every shell through $createTypeInstances, then each
    * populate call in turn. The populate order can vary because every cross-reference resolves to
    * an existing shell. Moving $createTypeInstances after any populate call would leave that call
    * reading null descriptors.
    */
   public static void $createTypes() {
      $createTypeInstances();
      $populate$type$GrpcServiceConfig();
      $populate$type$GrpcResourceConfig();
      $populate$type$ServiceDescriptorData();
      $populate$type$Caller();
      $populate$type$Remote();
      $populate$type$Local();
      $populate$type$PoolConfiguration();
      $populate$type$ConnectionManager();
      $populate$type$Client();
      $populate$type$AbstractClientEndpoint();
      $populate$type$RetryConfiguration();
      $populate$type$ClientConfiguration();
      $populate$type$SecureSocket();
      $populate$type$Protocols();
      $populate$type$ValidateCert();
      $populate$type$ListenerOcspStapling();
      $populate$type$Detail();
      $populate$type$CancelledError();
      $populate$type$UnKnownError();
      $populate$type$InvalidArgumentError();
      $populate$type$DeadlineExceededError();
      $populate$type$NotFoundError();
      $populate$type$AleadyExistsError();
      $populate$type$PermissionDeniedError();
      $populate$type$UnauthenticatedError();
      $populate$type$ResourceExhaustedError();
      $populate$type$FailedPreconditionError();
      $populate$type$AbortedError();
      $populate$type$OutOfRangeError();
      $populate$type$UnimplementedError();
      $populate$type$InternalError();
      $populate$type$UnavailableError();
      $populate$type$DataLossError();
      $populate$type$AllRetryAttemptsFailed();
      $populate$type$ResiliencyError();
      $populate$type$Headers();
      $populate$type$Listener();
      $populate$type$ListenerConfiguration();
      $populate$type$ListenerSecureSocket();
      $populate$type$StreamingClient();
   }
   /**
    * Builds the types, then registers a new ___init under ballerina/grpc so the runtime can create
    * records and objects by name. Types come first because both create methods read the $type$
    * fields. The strand parameter is never used, and the method always returns null.
    */
   public static Object $currentModuleInit(Strand strand) {
      $createTypes();
      ValueCreator.addValueCreator("ballerina", "grpc", "", new ___init());
      return null;
   }
   /**
    * Runs the stop functions in the exact reverse of $moduleInit's order: grpc first, then crypto,
    * time, runtime and so on down to lang.annotations. Each is scheduled on the same Scheduler and
    * run to completion with start() before the next is scheduled. A panic is passed to
    * RuntimeUtils.silentlyLogBadSad and the sequence continues, so one failing module does not
    * keep the others from stopping.
    */
   public static void $moduleStop() {
      Scheduler scheduler = new Scheduler(1, false);
      // The expected result type is typeNull here, whereas main uses typeAny. No stop function's
      // result is read afterwards.
      FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_grpc__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         // Unlike main, a panic here is only handed to the logger, and control falls through to
         // the next stop function.
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      // crypto stops right after grpc, the reverse of its place just before grpc in $moduleInit.
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_crypto__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_time__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_runtime__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_config__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_system__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_io__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      // java stops after io and before the lang modules, mirroring init, where it runs after the
      // lang modules and before io.
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_java__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_boolean__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
      // lang.annotations stops last, having been initialized first. Its panic, if any, is logged
      // like the others, and the method then returns.
      future = scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null, false), (Strand)null, BTypes.typeNull);
      future.strand.frames = new Object[100];
      future.strand.scheduler.start();
      if (future.panic != null) {
         RuntimeUtils.silentlyLogBadSad(future.panic);
      }
   }
   /**
    * Resumable init for this module. State 1 builds the types and registers the value creator.
    * State 2 creates the annotation map. State 3 calls grpc.ballerina_grpc__init_0 and sorts its
    * result: an error becomes reason, and any other result leaves reason null. Annotations are
    * then processed for each type on every non-yield path. If a call yields, the live locals and
    * the state are saved as a frame and the method returns, to be re-entered at the same state
    * later.
    */
   public static Object ballerina_grpc__init_(Strand strand) {
      // A cancelled strand fails before any work is done or any frame is restored.
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      // Locals are declared up front because on resume they are reloaded from the saved frame
      // rather than recomputed.
      MapValue<String, Object> local_0 = null;
      Object local_1 = null;
      Object local_2 = null;
      Object temp_0 = null;
      int temp_1 = 0;
      Object temp_2 = null;
      int temp_3 = 0;
      ErrorValue temp_4 = null;
      Object reason = null;
      int state = 0;
      // A positive resumeIndex means frames are waiting to be restored. The top frame belongs to
      // this call, because a callee saves its frame before its caller does, so callers sit higher
      // on the stack. Decrementing pops it, matching the increment made when it was pushed.
      if (strand.resumeIndex > 0) {
      strand.resumeIndex--;
      ballerina_grpc__init_Frame frame = (ballerina_grpc__init_Frame)
                                 strand.frames[strand.resumeIndex];
      reason = frame._0;
      local_0 = frame._1;
      local_1 = frame._4;
      local_2 = frame._5;
      temp_0 = frame._8;
      // The frame stores flags as booleans. They are turned back into the 0 or 1 ints the switch
      // logic tests.
      temp_1 = frame._9 ? 1 : 0;
      temp_2 = frame._10;
      temp_3 = frame._13 ? 1 : 0;
      temp_4 = frame._15;
      state = frame.state;
      }
      // leaving this block without returning means the strand yielded
      suspend: {
         // Cases fall through in order, and a resume enters at the saved state and continues from
         // there. For example, a yield inside grpc.ballerina_grpc__init_0 saves state 3, so on
         // resume case 2 does not rebuild the map and the nested call is made again to restore its
         // own frame.
         switch (state) {
         case 0:
         case 1:
            // The state is set before the call so that a yield inside it resumes here and repeats
            // the call.
            state = 1;
            $currentModuleInit(strand);
            if (strand.isYielded()) {
               break suspend;
            }
         case 2:
            // The map is assigned to the static field before grpc.ballerina_grpc__init_0 runs.
            // Case 2 sets no state of its own, since nothing in it can yield.
            local_0 = new MapValueImpl<String, Object>(new BMapType(BTypes.typeAny));
            $annotation_data = local_0;
         case 3:
            state = 3;
            local_2 = grpc.ballerina_grpc__init_0(strand);
            if (strand.isYielded()) {
               break suspend;
            }
            // TypeChecker.isEqual against null sets temp_1 for a nil result. That path skips the
            // error test and leaves reason null.
            temp_1 = TypeChecker.isEqual(local_2, null) ? 1 : 0;
         case 4:
            if (temp_1 > 0) {
               reason = null;
               break;
            }
            // A result that type-checks as error is cast and kept as reason. It becomes this
            // method's return value after annotations are processed, so an error from the nested
            // init is returned, not thrown.
            temp_3 = TypeChecker.checkIsType(local_2, BTypes.typeError) ? 1 : 0;
         case 6:
            if (temp_3 > 0) {
               reason = (ErrorValue) local_2;
               break;
            }
            // A result that is neither nil nor an error is dropped, and reason stays null.
            reason = null;
            break;
         // Re-entry at 5, 8 or 9 clears reason. Re-entry at 7, 10, 11 or 12 keeps reason as
         // restored from the frame. In each case annotation processing follows.
         case 5:
         case 8:
         case 9:
            reason = null;
            break;
         case 7:
         case 10:
         case 11:
         case 12:
            break;
         // A state not listed above leaves the suspend block, which skips annotation processing
         // and goes straight to saving a frame.
         default:
            break suspend;
         }
         // Runs after the switch only on paths that did not yield. Each type descriptor is passed
         // with the same map, in the order the types are populated. Three further calls pass
         // unions built on the spot: the compression values, the seventeen error-name finite
         // types, and the union of the grpc error descriptors.
         AnnotationUtils.processAnnotations($annotation_data, $type$GrpcServiceConfig);
         AnnotationUtils.processAnnotations($annotation_data, $type$GrpcResourceConfig);
         AnnotationUtils.processAnnotations($annotation_data, $type$ServiceDescriptorData);
         AnnotationUtils.processAnnotations($annotation_data, $type$Caller);
         AnnotationUtils.processAnnotations($annotation_data, $type$Remote);
         AnnotationUtils.processAnnotations($annotation_data, $type$Local);
         AnnotationUtils.processAnnotations($annotation_data, $type$PoolConfiguration);
         AnnotationUtils.processAnnotations($annotation_data, $type$ConnectionManager);
         AnnotationUtils.processAnnotations($annotation_data, $type$Client);
         AnnotationUtils.processAnnotations($annotation_data, $type$AbstractClientEndpoint);
         AnnotationUtils.processAnnotations($annotation_data, $type$RetryConfiguration);
         AnnotationUtils.processAnnotations($annotation_data, $type$ClientConfiguration);
         AnnotationUtils.processAnnotations($annotation_data, $type$SecureSocket);
         AnnotationUtils.processAnnotations($annotation_data, $type$Protocols);
         AnnotationUtils.processAnnotations($annotation_data, $type$ValidateCert);
         AnnotationUtils.processAnnotations($annotation_data, $type$ListenerOcspStapling);
         // A new union instance is built for this call, separate from the one stored in
         // ClientConfiguration's compression field, though it holds the same three values.
         AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {new BFiniteType("$anonType$17", new LinkedHashSet<Object>(){{add("AUTO");}}, 6), new BFiniteType("$anonType$18", new LinkedHashSet<Object>(){{add("ALWAYS");}}, 6), new BFiniteType("$anonType$19", new LinkedHashSet<Object>(){{add("NEVER");}}, 6)}, 6));
         AnnotationUtils.processAnnotations($annotation_data, $type$Detail);
         AnnotationUtils.processAnnotations($annotation_data, $type$CancelledError);
         AnnotationUtils.processAnnotations($annotation_data, $type$UnKnownError);
         AnnotationUtils.processAnnotations($annotation_data, $type$InvalidArgumentError);
         AnnotationUtils.processAnnotations($annotation_data, $type$DeadlineExceededError);
         AnnotationUtils.processAnnotations($annotation_data, $type$NotFoundError);
         AnnotationUtils.processAnnotations($annotation_data, $type$AleadyExistsError);
         AnnotationUtils.processAnnotations($annotation_data, $type$PermissionDeniedError);
         AnnotationUtils.processAnnotations($annotation_data, $type$UnauthenticatedError);
         AnnotationUtils.processAnnotations($annotation_data, $type$ResourceExhaustedError);
         AnnotationUtils.processAnnotations($annotation_data, $type$FailedPreconditionError);
         AnnotationUtils.processAnnotations($annotation_data, $type$AbortedError);
         AnnotationUtils.processAnnotations($annotation_data, $type$OutOfRangeError);
         AnnotationUtils.processAnnotations($annotation_data, $type$UnimplementedError);
         AnnotationUtils.processAnnotations($annotation_data, $type$InternalError);
         AnnotationUtils.processAnnotations($annotation_data, $type$UnavailableError);
         AnnotationUtils.processAnnotations($annotation_data, $type$DataLossError);
         AnnotationUtils.processAnnotations($annotation_data, $type$AllRetryAttemptsFailed);
         AnnotationUtils.processAnnotations($annotation_data, $type$AllRetryAttemptsFailed);
         // This union repeats the one-string finite types used by RetryConfiguration.errorTypes,
         // again as new instances.
         AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {new BFiniteType("$anonType$20", new LinkedHashSet<Object>(){{add("{ballerina/grpc}CancelledError");}}, 6), new BFiniteType("$anonType$21", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnKnownError");}}, 6), new BFiniteType("$anonType$22", new LinkedHashSet<Object>(){{add("{ballerina/grpc}InvalidArgumentError");}}, 6), new BFiniteType("$anonType$23", new LinkedHashSet<Object>(){{add("{ballerina/grpc}DeadlineExceededError");}}, 6), new BFiniteType("$anonType$24", new LinkedHashSet<Object>(){{add("{ballerina/grpc}NotFoundError");}}, 6), new BFiniteType("$anonType$25", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AleadyExistsError");}}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>(){{add("{ballerina/grpc}PermissionDeniedError");}}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnauthenticatedError");}}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>(){{add("{ballerina/grpc}ResourceExhaustedError");}}, 6), new BFiniteType("$anonType$29", new LinkedHashSet<Object>(){{add("{ballerina/grpc}FailedPreconditionError");}}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AbortedError");}}, 6), new BFiniteType("$anonType$31", new LinkedHashSet<Object>(){{add("{ballerina/grpc}OutOfRangeError");}}, 6), new BFiniteType("$anonType$32", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnimplementedError");}}, 6), new BFiniteType("$anonType$33", new LinkedHashSet<Object>(){{add("{ballerina/grpc}InternalError");}}, 6), new BFiniteType("$anonType$34", new LinkedHashSet<Object>(){{add("{ballerina/grpc}UnavailableError");}}, 6), new BFiniteType("$anonType$35", new LinkedHashSet<Object>(){{add("{ballerina/grpc}DataLossError");}}, 6), new BFiniteType("$anonType$36", new LinkedHashSet<Object>(){{add("{ballerina/grpc}AllRetryAttemptsFailed");}}, 6)}, 6));
         // This union is built from the shared error descriptors themselves rather than from their
         // finite name types.
         AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] {$type$CancelledError, $type$UnKnownError, $type$InvalidArgumentError, $type$DeadlineExceededError, $type$NotFoundError, $type$AleadyExistsError, $type$PermissionDeniedError, $type$UnauthenticatedError, $type$ResourceExhaustedError, $type$FailedPreconditionError, $type$AbortedError, $type$OutOfRangeError, $type$UnimplementedError, $type$InternalError, $type$UnavailableError, $type$DataLossError, $type$AllRetryAttemptsFailed}, 4));
         AnnotationUtils.processAnnotations($annotation_data, $type$Headers);
         AnnotationUtils.processAnnotations($annotation_data, $type$Listener);
         AnnotationUtils.processAnnotations($annotation_data, $type$ListenerConfiguration);
         AnnotationUtils.processAnnotations($annotation_data, $type$ListenerSecureSocket);
         AnnotationUtils.processAnnotations($annotation_data, $type$StreamingClient);
         // reason is either null or the error returned by the nested grpc init.
         return reason;
      }
      // Reached only through break suspend. It saves every local, turning int flags into booleans,
      // plus the state, pushes the frame at resumeIndex and returns. The caller then sees
      // strand.isYielded() and saves its own frame in turn.
      ballerina_grpc__init_Frame frame = new ballerina_grpc__init_Frame();
      frame._0 = reason;
      frame._1 = local_0;
      frame._4 = local_1;
      frame._5 = local_2;
      frame._8 = temp_0;
      frame._9 = temp_1 != 0;
      frame._10 = temp_2;
      frame._13 = temp_3 != 0;
      frame._15 = temp_4;
      frame.state = state;
      // Writing at resumeIndex and then incrementing mirrors the decrement-then-read on entry, so
      // the frames behave as a stack.
      strand.frames[strand.resumeIndex] = frame;
      strand.resumeIndex++;
      return reason;
   }
   /**
    * This module has no start work. State 0 clears reason and falls through to return null. The
    * frame-saving default branch runs only for a state outside 0 to 3, and a fresh call always
    * starts at 0.
    */
   public static Object ballerina_grpc__start_(Strand strand) {
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      Object reason = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
      strand.resumeIndex--;
      ballerina_grpc__start_Frame frame = (ballerina_grpc__start_Frame)
                                 strand.frames[strand.resumeIndex];
      reason = frame._0;
      state = frame.state;
      }
      switch (state) {
         case 0:
            reason = null;
         case 1:
         case 2:
         case 3:
            break;
         default:
            {
               ballerina_grpc__start_Frame frame = new ballerina_grpc__start_Frame();
               frame._0 = reason;
               frame.state = state;
               strand.frames[strand.resumeIndex] = frame;
               strand.resumeIndex++;
               return reason;
            }
      }
      return reason;
   }
   /**
    * Same shape as ballerina_grpc__start_: states 0 to 3 return null, and any other state saves a
    * frame and returns. $moduleStop reaches it through $lambda$ballerina_grpc__stop_ and only logs
    * a panic.
    */
   public static Object ballerina_grpc__stop_(Strand strand) {
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      Object reason = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
      strand.resumeIndex--;
      ballerina_grpc__stop_Frame frame = (ballerina_grpc__stop_Frame)
                                 strand.frames[strand.resumeIndex];
      reason = frame._0;
      state = frame.state;
      }
      switch (state) {
         case 0:
            reason = null;
         case 1:
         case 2:
         case 3:
            break;
         default:
            {
               ballerina_grpc__stop_Frame frame = new ballerina_grpc__stop_Frame();
               frame._0 = reason;
               frame.state = state;
               strand.frames[strand.resumeIndex] = frame;
               strand.resumeIndex++;
               return reason;
            }
      }
      return reason;
   }
   /**
    * Initializes the dependency modules in a fixed order, from lang.annotations through crypto,
    * and then grpc itself. Each step sets its state before the call so that a yield resumes at
    * that call, then classifies the result. An error ends the chain and is returned, so later
    * modules, including grpc, are not initialized. Call states rise by four from 2 (6, 10, ...),
    * and the odd state after each one is its error-check re-entry point.
    */
   public static Object $moduleInit(Strand strand) {
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      // isError is kept as an int and saved as a boolean in the frame. A resume at an odd check
      // state therefore tests the last result's classification without calling again.
      int isError = 0;
      Object reason = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
      strand.resumeIndex--;
      $moduleInitFrame frame = ($moduleInitFrame)
                                 strand.frames[strand.resumeIndex];
      reason = frame._ret;
      isError = frame._0 ? 1 : 0;
      state = frame.state;
      }
      switch (state) {
         case 0:
         case 1:
            state = 1;
            // The lang.annotations result is not assigned to reason or checked for an error; every
            // later step is checked.
            ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
            if (strand.isYielded()) {
               break;
            }
         case 2:
            state = 2;
            // From here each call's result replaces reason. If lang.__internal's init returns an
            // error, isError becomes 1 and case 3 returns that error at once.
            reason = ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            // checkIsType against the built-in error type decides failure. A nil result or any
            // non-error value lets the chain continue.
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 3:
            if (isError > 0) {
               return reason;
            }
         case 6:
            state = 6;
            reason = ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 7:
            if (isError > 0) {
               return reason;
            }
         case 10:
            state = 10;
            reason = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 11:
            if (isError > 0) {
               return reason;
            }
         case 14:
            state = 14;
            reason = ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 15:
            if (isError > 0) {
               return reason;
            }
         case 18:
            state = 18;
            reason = ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 19:
            if (isError > 0) {
               return reason;
            }
         case 22:
            state = 22;
            reason = ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 23:
            if (isError > 0) {
               return reason;
            }
         case 26:
            state = 26;
            reason = ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 27:
            if (isError > 0) {
               return reason;
            }
         case 30:
            state = 30;
            reason = ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 31:
            if (isError > 0) {
               return reason;
            }
         case 34:
            state = 34;
            reason = ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 35:
            if (isError > 0) {
               return reason;
            }
         case 38:
            state = 38;
            reason = ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 39:
            if (isError > 0) {
               return reason;
            }
         case 42:
            state = 42;
            reason = ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 43:
            if (isError > 0) {
               return reason;
            }
         case 46:
            state = 46;
            reason = ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 47:
            if (isError > 0) {
               return reason;
            }
         case 50:
            state = 50;
            reason = ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 51:
            if (isError > 0) {
               return reason;
            }
         case 54:
            state = 54;
            reason = ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 55:
            if (isError > 0) {
               return reason;
            }
         case 58:
            state = 58;
            reason = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 59:
            if (isError > 0) {
               return reason;
            }
         case 62:
            state = 62;
            reason = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 63:
            if (isError > 0) {
               return reason;
            }
         case 66:
            state = 66;
            // java initializes after all the lang modules and before io, system, config, runtime,
            // time and crypto.
            reason = ballerina.java.___init.ballerina_java__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 67:
            if (isError > 0) {
               return reason;
            }
         case 70:
            state = 70;
            reason = ballerina.io.___init.ballerina_io__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 71:
            if (isError > 0) {
               return reason;
            }
         case 74:
            state = 74;
            reason = ballerina.system.___init.ballerina_system__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 75:
            if (isError > 0) {
               return reason;
            }
         case 78:
            state = 78;
            reason = ballerina.config.___init.ballerina_config__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 79:
            if (isError > 0) {
               return reason;
            }
         case 82:
            state = 82;
            reason = ballerina.runtime.___init.ballerina_runtime__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 83:
            if (isError > 0) {
               return reason;
            }
         case 86:
            state = 86;
            reason = ballerina.time.___init.ballerina_time__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 87:
            if (isError > 0) {
               return reason;
            }
         case 90:
            state = 90;
            // crypto's init runs before grpc's. Any static state it sets is therefore in place
            // when $populate$type$SecureSocket reads ballerina.crypto.___init's type fields.
            reason = ballerina.crypto.___init.ballerina_crypto__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 91:
            if (isError > 0) {
               return reason;
            }
         case 94:
            state = 94;
            // grpc's own init runs last. An error it returns becomes the result of the whole
            // chain, which main passes to handleRuntimeReturnValues.
            reason = ballerina_grpc__init_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 95:
            if (isError > 0) {
               return reason;
            }
         // A run with no errors falls through from case 95 to here and returns grpc's init result.
         // Re-entry at 98 or at any of the listed in-between states also returns the current
         // reason straight away.
         case 98:
         case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
         case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
         case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
         case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
         case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
         case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            return reason;
         // An unlisted state calls nothing and goes straight to frame saving.
         default:
            break;
      }
      // Reached when a call yields or the state is unlisted. Saves reason, isError and state as a
      // frame at resumeIndex, increments it and returns; re-entry restores exactly these three
      // values.
      $moduleInitFrame frame = new $moduleInitFrame();
      frame._ret = reason;
      frame._0 = isError != 0;
      frame.state = state;
      strand.frames[strand.resumeIndex] = frame;
      strand.resumeIndex++;
      return reason;
   }
   /**
    * Follows the same ordered chain as $moduleInit but calls each module's start function. An
    * error from any step stops the chain and is returned to main, which hands it to
    * handleRuntimeReturnValues before stopping listeners.
    */
   public static Object $moduleStart(Strand strand) {
      if (strand.cancel) {
         throw BallerinaErrors.createCancelledFutureError();
      }
      int isError = 0;
      Object reason = null;
      int state = 0;
      if (strand.resumeIndex > 0) {
      strand.resumeIndex--;
      $moduleStartFrame frame = ($moduleStartFrame)
                                 strand.frames[strand.resumeIndex];
      reason = frame._ret;
      isError = frame._0 ? 1 : 0;
      state = frame.state;
      }
      switch (state) {
         case 0:
         case 1:
            state = 1;
            // As in $moduleInit, the lang.annotations result is neither stored nor checked.
            ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
            if (strand.isYielded()) {
               break;
            }
         case 2:
            state = 2;
            // From here each start result replaces reason and is checked for an error before the
            // next module starts.
            reason = ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 3:
            if (isError > 0) {
               return reason;
            }
         case 6:
            state = 6;
            reason = ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 7:
            if (isError > 0) {
               return reason;
            }
         case 10:
            state = 10;
            reason = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 11:
            if (isError > 0) {
               return reason;
            }
         case 14:
            state = 14;
            reason = ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 15:
            if (isError > 0) {
               return reason;
            }
         case 18:
            state = 18;
            reason = ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 19:
            if (isError > 0) {
               return reason;
            }
         case 22:
            state = 22;
            reason = ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 23:
            if (isError > 0) {
               return reason;
            }
         case 26:
            state = 26;
            reason = ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 27:
            if (isError > 0) {
               return reason;
            }
         case 30:
            state = 30;
            reason = ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 31:
            if (isError > 0) {
               return reason;
            }
         case 34:
            state = 34;
            reason = ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 35:
            if (isError > 0) {
               return reason;
            }
         case 38:
            state = 38;
            reason = ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 39:
            if (isError > 0) {
               return reason;
            }
         case 42:
            state = 42;
            reason = ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 43:
            if (isError > 0) {
               return reason;
            }
         case 46:
            state = 46;
            reason = ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 47:
            if (isError > 0) {
               return reason;
            }
         case 50:
            state = 50;
            reason = ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 51:
            if (isError > 0) {
               return reason;
            }
         case 54:
            state = 54;
            reason = ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 55:
            if (isError > 0) {
               return reason;
            }
         case 58:
            state = 58;
            reason = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 59:
            if (isError > 0) {
               return reason;
            }
         case 62:
            state = 62;
            reason = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 63:
            if (isError > 0) {
               return reason;
            }
         case 66:
            state = 66;
            reason = ballerina.java.___init.ballerina_java__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 67:
            if (isError > 0) {
               return reason;
            }
         case 70:
            state = 70;
            reason = ballerina.io.___init.ballerina_io__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 71:
            if (isError > 0) {
               return reason;
            }
         case 74:
            state = 74;
            reason = ballerina.system.___init.ballerina_system__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 75:
            if (isError > 0) {
               return reason;
            }
         case 78:
            state = 78;
            reason = ballerina.config.___init.ballerina_config__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 79:
            if (isError > 0) {
               return reason;
            }
         case 82:
            state = 82;
            reason = ballerina.runtime.___init.ballerina_runtime__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 83:
            if (isError > 0) {
               return reason;
            }
         case 86:
            state = 86;
            reason = ballerina.time.___init.ballerina_time__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 87:
            if (isError > 0) {
               return reason;
            }
         case 90:
            state = 90;
            // crypto starts just before grpc, matching its place in the init chain.
            reason = ballerina.crypto.___init.ballerina_crypto__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 91:
            if (isError > 0) {
               return reason;
            }
         case 94:
            state = 94;
            // grpc's own start returns null when entered at state 0. A run with no error step
            // therefore ends with a null result.
            reason = ballerina_grpc__start_(strand);
            if (strand.isYielded()) {
               break;
            }
            isError = TypeChecker.checkIsType(reason, BTypes.typeError) ? 1 : 0;
         case 95:
            if (isError > 0) {
               return reason;
            }
         // With no errors, control falls through from case 95 to here and returns reason. Re-entry
         // at 98 or at a listed in-between state returns the restored reason without starting
         // anything.
         case 98:
         case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
         case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
         case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
         case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
         case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
         case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            return reason;
         default:
            break;
      }
      // Reached only by a yield or an unlisted state. The frame records reason, isError and state
      // so that re-entry continues at the same start call.
      $moduleStartFrame frame = new $moduleStartFrame();
      frame._ret = reason;
      frame._0 = isError != 0;
      frame.state = state;
      strand.frames[strand.resumeIndex] = frame;
      strand.resumeIndex++;
      return reason;
   }
}
