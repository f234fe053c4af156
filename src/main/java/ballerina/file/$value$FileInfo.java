/*
 * Holds one file's record of name, size, modification time, directory flag and path behind
 * name-based `get`, `set` and `call` dispatch. The getters read a field through `get`, `__init`
 * writes all five through `set`, and `$__init$` reaches `__init` through `call`. Every method
 * first checks the strand for cancellation. When `resumeIndex` is above zero, a method pops its
 * saved frame and restores its locals and state. A method pushes a new frame only on a yield or on
 * an unrecognised state. One final `BLock` per field is created in the constructor.
 */
package ballerina.file;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// Object value for FileInfo; each method saves its locals in a frame when the strand yields and resumes from it.
public class $value$FileInfo extends AbstractObjectValue implements ObjectValue {

    /**
     * Read only through `get("name")` and written only through `set("name")`; it stays null until
     * `__init` runs.
     */
    String name;
    /**
     * Each field has its own lock, created once in the constructor and never reassigned.
     */
    public final org.ballerinalang.jvm.BLock $lockname;
    /**
     * Stored as a primitive `long`: `set` converts with `anyToInt` and unboxes, and `get` boxes it
     * back into a `Long`.
     */
    long size;
    public final org.ballerinalang.jvm.BLock $locksize;
    MapValue modifiedTime;
    public final org.ballerinalang.jvm.BLock $lockmodifiedTime;
    /**
     * Primitive, so `get("dir")` never yields null, but `set("dir", null)` would throw
     * `NullPointerException` when unboxing.
     */
    boolean dir;
    public final org.ballerinalang.jvm.BLock $lockdir;
    String path;
    public final org.ballerinalang.jvm.BLock $lockpath;

    public String getName(Strand $strand) {
        // Every method begins with this check, so a cancelled strand fails before any field is
        // read or written.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;

        int $state = 0;
        // On resume the top frame is popped (pre-decrement) and cast to this method's frame type,
        // so it must have been pushed by `getName`. Its saved result and state then replace the
        // defaults.
        if ($strand.resumeIndex > 0) {
            FileInfo_getNameFrame $frame = ((FileInfo_getNameFrame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            $state = $frame.state;
        }
        // State 0 reads the field and falls through to return it. States 1 to 3 return the
        // restored result without rereading. For example, resuming with state 2 returns whatever
        // `_1` held. Any other state pushes a frame and returns.
        switch ($state) {
            case 0:
                // The cast gives null while the field is still unset.
                result = ((String) this.get("name"));
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                // The frame is stored at `resumeIndex` and then the index is incremented,
                // mirroring the pre-decrement pop above.
                FileInfo_getNameFrame $frame = new FileInfo_getNameFrame();
                $frame._1 = result;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    public long getSize(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;

        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // Same pop-and-restore as in `getName`, with a `long` slot in the frame instead of a
            // `String`.
            FileInfo_getSizeFrame $frame = ((FileInfo_getSizeFrame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // `get` returns a boxed `Long` here; `anyToInt` turns it into a `long`, which is 0
                // before `__init` sets it.
                result = ((long) TypeChecker.anyToInt(this.get("size")));
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                FileInfo_getSizeFrame $frame = new FileInfo_getSizeFrame();
                $frame._1 = result;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    public org.ballerinalang.jvm.values.MapValue getLastModifiedTime(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        org.ballerinalang.jvm.values.MapValue result = null;

        int $state = 0;
        if ($strand.resumeIndex > 0) {
            FileInfo_getLastModifiedTimeFrame $frame = ((FileInfo_getLastModifiedTimeFrame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Returns the very map reference stored in the field, so changes made through it
                // are seen by later calls.
                result = ((org.ballerinalang.jvm.values.MapValue) this.get("modifiedTime"));
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                FileInfo_getLastModifiedTimeFrame $frame = new FileInfo_getLastModifiedTimeFrame();
                $frame._1 = result;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    public boolean isDir(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;

        int $state = 0;
        if ($strand.resumeIndex > 0) {
            FileInfo_isDirFrame $frame = ((FileInfo_isDirFrame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Unboxing is safe because `get` autoboxes the primitive `dir` field.
                result = ((Boolean) this.get("dir"));
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                FileInfo_isDirFrame $frame = new FileInfo_isDirFrame();
                $frame._1 = result;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    public String getPath(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String result = null;

        int $state = 0;
        if ($strand.resumeIndex > 0) {
            FileInfo_getPathFrame $frame = ((FileInfo_getPathFrame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Null until `__init` has stored a path.
                result = ((String) this.get("path"));
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                FileInfo_getPathFrame $frame = new FileInfo_getPathFrame();
                $frame._1 = result;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    /**
     * Forwards to `__init` through `call` and keeps the ten arguments in a frame so the call can
     * be repeated after a yield. `call` ignores the incoming flag values and always passes `true`
     * for each flag position.
     */
    public Object $__init$(Strand $strand, String param0, boolean flag0, long param1, boolean flag1, MapValue param2, boolean flag2, boolean param3, boolean flag3, String param4, boolean flag4) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;

        int $state = 0;
        if ($strand.resumeIndex > 0) {
            // The restored parameters override the ones passed on re-entry, so a resumed call
            // reuses the original arguments.
            FileInfo_$__init$Frame $frame = ((FileInfo_$__init$Frame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            param0 = (String) $frame._2;
            flag0 = (boolean) $frame._syn0;
            param1 = (long) $frame._3;
            flag1 = (boolean) $frame._syn1;
            param2 = (MapValue) $frame._4;
            flag2 = (boolean) $frame._syn2;
            param3 = (boolean) $frame._5;
            flag3 = (boolean) $frame._syn3;
            param4 = (String) $frame._6;
            flag4 = (boolean) $frame._syn4;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
            case 1:
                // `call` returns null for `"__init"`, so `result` is always null after this line.
                // The `param1` value is boxed to `Long` and converted back by `anyToInt` inside
                // `call`.
                result = ((ObjectValue) this).call($strand, "__init", new Object[] { param0, true, param1, true, param2, true, param3, true, param4, true });
                // When the strand yielded, state 1 is saved with every parameter, so resuming
                // jumps to `case 1` and repeats the `call` with the same values.
                if ($strand.isYielded()) {
                    $state = 1;
                    FileInfo_$__init$Frame $frame = new FileInfo_$__init$Frame();
                    $frame._1 = result;
                    $frame._2 = param0;
                    $frame._syn0 = flag0;
                    $frame._3 = param1;
                    $frame._syn1 = flag1;
                    $frame._4 = param2;
                    $frame._syn2 = flag2;
                    $frame._5 = param3;
                    $frame._syn3 = flag3;
                    $frame._6 = param4;
                    $frame._syn4 = flag4;
                    $frame.state = $state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return result;
                }
            // Reached by fall-through when the strand did not yield; it returns the null result.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                FileInfo_$__init$Frame $frame = new FileInfo_$__init$Frame();
                $frame._1 = result;
                $frame._2 = param0;
                $frame._syn0 = flag0;
                $frame._3 = param1;
                $frame._syn1 = flag1;
                $frame._4 = param2;
                $frame._syn2 = flag2;
                $frame._5 = param3;
                $frame._syn3 = flag3;
                $frame._6 = param4;
                $frame._syn4 = flag4;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    /**
     * Stores the five parameters into the fields through `set` in a fixed order and returns null.
     * The flags are kept in frames but do not affect which fields are written.
     */
    public Object __init(Strand $strand, String param0, boolean flag0, long param1, boolean flag1, MapValue param2, boolean flag2, boolean param3, boolean flag3, String param4, boolean flag4) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String paramValue0 = null;
        String paramValue1 = null;
        String paramValue2 = null;
        String paramValue3 = null;
        String paramValue4 = null;
        Object result = null;

        int $state = 0;
        if ($strand.resumeIndex > 0) {
            FileInfo___initFrame $frame = ((FileInfo___initFrame) $strand.frames[--$strand.resumeIndex]);
            result = $frame._1;
            param0 = (String) $frame._2;
            flag0 = (boolean) $frame._syn0;
            param1 = (long) $frame._3;
            flag1 = (boolean) $frame._syn1;
            param2 = (MapValue) $frame._4;
            flag2 = (boolean) $frame._syn2;
            param3 = (boolean) $frame._5;
            flag3 = (boolean) $frame._syn3;
            param4 = (String) $frame._6;
            flag4 = (boolean) $frame._syn4;
            paramValue0 = (String) $frame._9;
            paramValue1 = (String) $frame._12;
            paramValue2 = (String) $frame._15;
            paramValue3 = (String) $frame._18;
            paramValue4 = (String) $frame._21;
            $state = $frame.state;
        }
        switch ($state) {
            case 0:
                // Each `set` runs `checkFieldUpdate` first. If a later `set` throws, the fields
                // already written keep their new values.
                this.set("name", param0);

                // `param1` is autoboxed to `Long` here and turned back into a `long` by `anyToInt`
                // inside `set`.
                this.set("size", param1);

                this.set("modifiedTime", param2);

                // A primitive `boolean` is autoboxed, so the unboxing in `set` cannot see null on
                // this path.
                this.set("dir", param3);

                this.set("path", param4);

                // Falls through to `case 1`, so a normal run always returns null.
                result = null;
            case 1:
                return result;
            case 2:
                return result;
            case 3:
                return result;
            default:
                // Besides the parameters, this frame also saves the five `paramValue` slots, which
                // hold null on every path in this method.
                FileInfo___initFrame $frame = new FileInfo___initFrame();
                $frame._1 = result;
                $frame._2 = param0;
                $frame._syn0 = flag0;
                $frame._3 = param1;
                $frame._syn1 = flag1;
                $frame._4 = param2;
                $frame._syn2 = flag2;
                $frame._5 = param3;
                $frame._syn3 = flag3;
                $frame._6 = param4;
                $frame._syn4 = flag4;
                $frame._9 = paramValue0;
                $frame._12 = paramValue1;
                $frame._15 = paramValue2;
                $frame._18 = paramValue3;
                $frame._21 = paramValue4;
                $frame.state = $state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
    }

    /**
     * Only the locks are built here. The data fields keep the Java defaults (null, 0 and false)
     * until `__init` runs.
     */
    public $value$FileInfo(BObjectType type) {
        super(type);
        this.$lockname = new org.ballerinalang.jvm.BLock ();
        this.$locksize = new org.ballerinalang.jvm.BLock ();
        this.$lockmodifiedTime = new org.ballerinalang.jvm.BLock ();
        this.$lockdir = new org.ballerinalang.jvm.BLock ();
        this.$lockpath = new org.ballerinalang.jvm.BLock ();
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object[] args) {
        switch($funcName) {
            case "__init": {
                this.__init($strand, (String) (args[0]), (Boolean) (args[1]), (Long) (TypeChecker.anyToInt(args[2])), (Boolean) (args[3]), (MapValue) (args[4]), (Boolean) (args[5]), (Boolean) (args[6]), (Boolean) (args[7]), (String) (args[8]), (Boolean) (args[9]));
                return null;
            }
            case "$__init$": {
                this.$__init$($strand, (String) (args[0]), (Boolean) (args[1]), (Long) (TypeChecker.anyToInt(args[2])), (Boolean) (args[3]), (MapValue) (args[4]), (Boolean) (args[5]), (Boolean) (args[6]), (Boolean) (args[7]), (String) (args[8]), (Boolean) (args[9]));
                return null;
            }
            case "getName": {
                return this.getName($strand);
            }
            case "getPath": {
                return this.getPath($strand);
            }
            case "getSize": {
                return (Long) this.getSize($strand);
            }
            case "isDir": {
                return (Boolean) this.isDir($strand);
            }
            case "getLastModifiedTime": {
                return this.getLastModifiedTime($strand);
            }
            default: {
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException ("No such field or method: " + $funcName);
            }
        }
    }

    @Override
    public Object get(String $fieldName) {
        switch($fieldName) {
            case "size": {
                return this.size;
            }
            case "modifiedTime": {
                return this.modifiedTime;
            }
            case "dir": {
                return this.dir;
            }
            case "name": {
                return this.name;
            }
            case "path": {
                return this.path;
            }
            default: {
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException ("No such field or method: " + $fieldName);
            }
        }
    }

    @Override
    public void set(String $fieldName, Object $value) {
        // The check runs before the switch. If it throws, the field keeps its old value. An
        // unknown name reaches the default branch only when this check passes.
        super.checkFieldUpdate($fieldName, $value);
        switch($fieldName) {
            case "size": {
                // Accepts any value that `anyToInt` can convert, then unboxes the result into the
                // primitive field.
                this.size = (Long) TypeChecker.anyToInt($value);
                return;
            }
            case "modifiedTime": {
                // Stores the caller's map reference directly, and `get` hands back that same
                // reference.
                this.modifiedTime = (MapValue) $value;
                return;
            }
            case "dir": {
                // A null value throws `NullPointerException` when unboxed into the primitive
                // field.
                this.dir = (Boolean) $value;
                return;
            }
            case "name": {
                // A null name is accepted and stored.
                this.name = (String) $value;
                return;
            }
            case "path": {
                this.path = (String) $value;
                return;
            }
            default: {
                throw new org.ballerinalang.jvm.util.exceptions.BLangRuntimeException ("No such field or method: " + $fieldName);
            }
        }
    }
}
