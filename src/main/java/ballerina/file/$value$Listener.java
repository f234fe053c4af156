/*
 * Wraps a listener object whose lifecycle methods run on a Strand and can pause and resume. Every
 * method first rejects a cancelled strand. When _strand.resumeIndex is positive, it pops its own
 * frame object to restore its locals and a state number, and a fall-through switch jumps to that
 * state. If a call into service_endpoint yields, the method breaks out, pushes a new frame holding
 * its locals and state, and returns; calling it again later continues from that state. __init
 * stores the config map before calling initEndpoint, __attach registers a service, and call, get
 * and set dispatch by name.
 */
package ballerina.file;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Represent the `file:Listener` implementation.
 */
public class $value$Listener extends AbstractObjectValue implements ObjectValue {
    /**
     * Listener configuration map, written only through set("config", ...), which __init does
     * before any endpoint call.
     */
    MapValue config;
public   final BLock $lockconfig = new BLock();

    /**
     * Delegates to service_endpoint.start. The state is set to 1 before the call, so a resume
     * re-enters case 1 and invokes start again rather than skipping it.
     */
    public    Object      __start  (Strand _strand) {
    // A cancelled strand fails before any frame is popped, so a saved frame stays on the strand.
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object _result   = null; int _state    = 0; if ( _strand.resumeIndex > 0) {Listener___startFrame _frame = (Listener___startFrame)_strand.frames[--_strand.resumeIndex]; _result   = _frame._1;
// Frames are popped with a pre-decrement and pushed with a post-increment, so the stack is last-in
// first-out. An outer method pushes after its yielded callee; on resume it pops first and then
// calls the callee again, which pops its own frame.
_state    = _frame. state;   }

    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0;
    case 1: _state = 1; 
        // isYielded means the callee has paused; breaking out of NEXT_LOOP skips the return so the
        // save code below runs.
        _result   =   service_endpoint  .start (_strand, this, true); if ( _strand.isYielded()) {  break NEXT_LOOP; }
    case 2: _point  = 2; case 3:  _point  = 3; case 4:  _point  = 4;           return  _result ;
 } }

        // Saves _result and _state so the next call resumes at the same case; the value returned
        // here is whatever _result held when the strand yielded.
        Listener___startFrame _frame = new Listener___startFrame();_frame._1   = _result;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _result;
    }

    /**
     * Does no work: case 0 sets the result to nil and falls through to a return, so this method
     * never pushes a frame.
     */
    public    Object      __gracefulStop  (Strand _strand) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object _result   = null; int _state    = 0; if ( _strand.resumeIndex > 0) {Listener___gracefulStopFrame _frame = (Listener___gracefulStopFrame)_strand.frames[--_strand.resumeIndex]; _result   = _frame._1;
_state    = _frame. state;   }

    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0; _result  = null; case 1:  _point  = 1; case 2:  _point  = 2; case 3:  _point  = 3;           return  _result ;
 } }

        Listener___gracefulStopFrame _frame = new Listener___gracefulStopFrame();_frame._1   = _result;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _result;
    }

    /**
     * Like __gracefulStop, returns nil straight away without pushing a frame.
     */
    public    Object      __immediateStop  (Strand _strand) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object _result   = null; int _state    = 0; if ( _strand.resumeIndex > 0) {Listener___immediateStopFrame _frame = (Listener___immediateStopFrame)_strand.frames[--_strand.resumeIndex]; _result   = _frame._1;
_state    = _frame. state;   }

    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0; _result  = null; case 1:  _point  = 1; case 2:  _point  = 2; case 3:  _point  = 3;           return  _result ;
 } }

        Listener___immediateStopFrame _frame = new Listener___immediateStopFrame();_frame._1   = _result;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _result;
    }

    /**
     * service$impl$0 and name$impl$1 flag whether each argument was supplied; only the name flag
     * is tested, and the service flag is just carried through frames.
     */
    public    Object      __attach  (Strand _strand,           ObjectValue service,           boolean service$impl$0,           Object name,           boolean name$impl$1) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object _result   = null; int _state    = 0; Object returned   = null; if ( _strand.resumeIndex > 0) {Listener___attachFrame _frame = (Listener___attachFrame)_strand.frames[--_strand.resumeIndex];  returned   = _frame._1;
service = _frame._2;
service$impl$0    = _frame. _syn0;
name = _frame._3;
name$impl$1    = _frame. _syn1;
_result   = _frame._5;
_state    = _frame. state;   }

    // Negating the flag turns "name supplied" into "name missing", which the check below tests;
    // for example, a call with name$impl$1 false ends up with name set to nil.
    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0; name$impl$1 = !name$impl$1; case 1:  _point  = 1; 
    // no name was given, so the default nil is used
    if ( name$impl$1) {  _result = null; name = _result; } case 2:  _point  = 2; case 3:  _point  = 3; case 4:  _point  = 4; 
    // State 4 is stored before register, so a resume restores name from the frame and goes
    // straight to the register call, skipping the default-name step.
    _state = 4; 
        returned   =   service_endpoint  .register (_strand, this, true, service, true, name, true); if ( _strand.isYielded()) {  break NEXT_LOOP; }
 case 5:  _point  = 5;           return  returned;
 case 6:  _point  = 6;           return  returned;
 case 7:  _point  = 7;           return  returned;
 } }

        // Saves both arguments and their flags with the partial result, so the resumed call sees
        // the same service and name.
        Listener___attachFrame _frame = new Listener___attachFrame();_frame._1   = returned;_frame._2    = service;_frame._syn0    = service$impl$0;_frame._3   = name;_frame._syn1    = name$impl$1;_frame._5   = _result;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  returned;
    }

    /**
     * Ignores service and returns nil at once.
     */
    public    Object      __detach  (Strand _strand,           ObjectValue service,           boolean service$impl$0) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object _result   = null; int _state    = 0; if ( _strand.resumeIndex > 0) {Listener___detachFrame _frame = (Listener___detachFrame)_strand.frames[--_strand.resumeIndex]; _result   = _frame._1;
service = _frame._2;
service$impl$0    = _frame. _syn0;
_state    = _frame. state;   }

    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0; _result  = null; case 1:  _point  = 1; case 2:  _point  = 2; case 3:  _point  = 3;           return  _result ;
 } }

        Listener___detachFrame _frame = new Listener___detachFrame();_frame._1   = _result;_frame._2    = service;_frame._syn0    = service$impl$0;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _result;
    }

    /**
     * Routes through call("__init", ...) rather than calling __init directly. Since call returns
     * nil for "__init", this yields nil on success, and an error thrown by __init propagates out.
     */
    public    Object      $__init$  (Strand _strand,           MapValue listenerConfig,           boolean listenerConfig$impl$0) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }Object _result   = null; int _state    = 0; if ( _strand.resumeIndex > 0) {Listener_$__init$Frame _frame = (Listener_$__init$Frame)_strand.frames[--_strand.resumeIndex]; _result   = _frame._1;
listenerConfig = _frame._2;
listenerConfig$impl$0    = _frame. _syn0;
_state    = _frame. state;   }

    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0;
    // The flag passed on is fixed to true, whatever listenerConfig$impl$0 holds.
    case 1:_state = 1;ObjectValue _bobj$_$0 = this;Object _bargs$_$0[]   =new   Object[2];_bargs$_$0[0]   = listenerConfig;_bargs$_$0[1]   = true; 
 _result   =   _bobj$_$0  .call (_strand,  "__init",  _bargs$_$0); if ( _strand.isYielded()) {  break NEXT_LOOP; }
 case 2:  _point  = 2; case 3:  _point  = 3; case 4:  _point  = 4;           return  _result ;
 } }

        Listener_$__init$Frame _frame = new Listener_$__init$Frame();_frame._1   = _result;_frame._2    = listenerConfig;_frame._syn0    = listenerConfig$impl$0;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _result;
    }

    /**
     * Stores the config, asks service_endpoint.initEndpoint to set up the endpoint, and turns an
     * error result into a thrown exception; any other result yields nil.
     */
    public    Object      __init  (Strand _strand,           MapValue listenerConfig,           boolean listenerConfig$impl$0) {
    if ( _strand.cancel) {    throw BallerinaErrors.createCancelledFutureError();
    }String name     = null; Object _result   = null; int _error__$$__flag_$__$$_0    = 0; ErrorValue _error_  = null; Object _returned_  = null; int _state    = 0; if ( _strand.resumeIndex > 0) {Listener___initFrame _frame = (Listener___initFrame)_strand.frames[--_strand.resumeIndex];  _returned_ = _frame._1;
listenerConfig = _frame._2;
listenerConfig$impl$0    = _frame. _syn0;
name = _frame._5;
_result   = _frame._6;
_error__$$__flag_$__$$_0 = ( _frame. _9 )? 1 : 0;
_error_ = _frame._11;
_state    = _frame. state;   }

    // The config is stored in case 0, before state 1 is set, so resuming at state 1 does not store
    // it twice.
    NEXT_LOOP: {  switch (_state) { case 0:  int _point   = 0; name = "config";
 set(name, listenerConfig); case 1:_state = 1;
 _result   =   service_endpoint  .initEndpoint (_strand, this, true); if ( _strand.isYielded()) {  break NEXT_LOOP; }

        // Tests the endpoint result against the error type and keeps the outcome as 1 or 0; for
        // example, an ErrorValue from initEndpoint gives 1 and reaches the throw.
        _error__$$__flag_$__$$_0   =  TypeChecker.checkIsType(_result, (BTypes.typeError))? 1 : 0; case 2:  _point  = 2; 
    // Non-error results, nil included, end here with nil, and _point 5 marks this exit.
    if ( ! (_error__$$__flag_$__$$_0 > 0)) {_point = 5; _returned_ = null; return _returned_;  } 
    _error_   =  (ErrorValue )_result; 
     
// The error leaves as a Java exception through call and $__init$, not as a returned value.
throw _error_;  case 3:  _point  = 3;       
   throw _error_; case 4:  _point  = 4; _returned_ = null; _state = 5;           return  _returned_;
 case 5:  _point  = 5; case 6:  _point  = 6; case 7:  _point  = 7;           return  _returned_;
 } }

        Listener___initFrame _frame = new Listener___initFrame();_frame._1   = _returned_;_frame._2    = listenerConfig;_frame._syn0    = listenerConfig$impl$0;_frame._5   = name;_frame._6   = _result;_frame._9    = _error__$$__flag_$__$$_0>0;_frame._11   = _error_;_frame.state    = _state;    _strand.frames[_strand.resumeIndex++] = _frame;    return  _returned_;
    }

 /**
  * The type goes to the superclass; config stays null until __init runs.
  */
 public   $value$Listener (  BObjectType              type              ){super (                  type                                          );
}

    /**
     * Arguments are cast by position, so a wrongly typed argument fails the cast, and an unknown
     * name falls through to BLangRuntimeException. For example, "__attach" expects {service, true,
     * name, true}; "__init" and "$__init$" always give nil because their result is dropped.
     */
    public   Object   call (  Strand                     _strand,  String methodName,  Object[]     _args){ switch(methodName) {case "__init" :__init (  _strand,                         (MapValue) _args[0],                         (Boolean) _args[1]); return null;
case "__attach" :return __attach (  _strand,                         (ObjectValue) _args[0],                         (Boolean) _args[1],                         _args[2],                         (Boolean) _args[3]); 
case "__detach" :return __detach (  _strand,                         (ObjectValue) _args[0],                         (Boolean) _args[1]); 
case "$__init$" :$__init$ (  _strand,                         (MapValue) _args[0],                         (Boolean) _args[1]); return null;
case "__start" :return __start (  _strand); 
case "__immediateStop" :return __immediateStop (  _strand); 
case "__gracefulStop" :return __gracefulStop (  _strand); 
}throw new   BLangRuntimeException ("No such field or method: " + methodName);
}

    
    /**
     * Only "config" is readable; any other name throws.
     */
    public   Object   get (  String fieldName){ switch(fieldName) {case "config" :return config;
 }throw new   BLangRuntimeException ("No such field or method: " + fieldName);
}

    
    /**
     * checkFieldUpdate runs before the name is matched, so it also sees unknown names; a value
     * that is not a MapValue fails the cast.
     */
    public   void   set (  String fieldName,                   Object value){this.checkFieldUpdate(fieldName, value);switch(fieldName) {case "config" :  this.config = (MapValue)value; return;
}throw new   BLangRuntimeException ("No such field or method: " + fieldName);
}

  
}
