package ballerina.mime;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Each method here builds an annotation map of type map<any> and can pause mid-call on a strand.
 * The method stores its live locals in a frame so a later call with the same strand resumes where
 * it stopped.
 */
public class natives {

    /**
     * Builds a map whose "$returns$" key holds the map from $annot_func$11. State 0 creates the
     * map, and state 1 makes the nested call and stores its result.
     */
    public static MapValue $annot_func$10(Strand $strand$) {
        // A cancelled strand throws here, before any frame is popped or any map is built, so the
        // strand's frame stack is left as it was.
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$1=null;
        MapValue $ret$=null;
        String $map$2=null;
        MapValue $funcReturn$=null;
        int $sf$ = 0;
        // A positive resumeIndex means a suspended call left a frame on the strand. This method
        // pops the top one, so frames must be pushed and popped in strict LIFO order. The caller's
        // frame sits above the callee's, which lets each level pop its own frame first.
        if ($strand$.resumeIndex > 0) { $annot_func$10Frame ret = ($annot_func$10Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$=ret._0; $map$1=ret._1; $ret$=ret._3; $map$2=ret._5; $sf$=ret.state; }
        // The cases fall through on purpose. A fresh call starts at 0 and runs to the return,
        // while a resumed call jumps straight to the saved state.
        switch ($sf$) {
             case 0:
                 
     { $sf$ = 0;
         // This map is created only in state 0. A resumed call gets the same instance back from
         // the frame, so no entries are lost.
         $map$1 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // The state is set to 1 before the nested call. If the call yields, the saved frame
            // then points back at this call, and resuming repeats the nested call, which pops its
            // own frame.
            case 1: $sf$ = 1;$ret$ = natives.$annot_func$11($strand$);
            // When the nested call yields, its result is not final yet. Breaking here skips the
            // store and falls to the frame save below the switch.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$1, "$returns$", $ret$);
            // The map becomes the result only after the nested entry is stored, so a suspended
            // call returns null.
            $funcReturn$=$map$1;
            // States 2 to 4 only return the result held in the frame.
            case 2:
            case 3:
            case 4:
        return $funcReturn$;
            // Any other state breaks out and saves a frame again with that state.
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$10Frame ret3 = new $annot_func$10Frame(); ret3._0=$funcReturn$; ret3._1=$map$1; ret3._3=$ret$; ret3._5=$map$2; ret3.state=$sf$; $strand$.frames[$strand$.resumeIndex++]=ret3;
        // While suspended this returns null, because the result is not set until the nested call
        // completes.
        return $funcReturn$;
    }

    /**
     * Returns a new map that holds only the tainted annotation key, set to true. No nested call is
     * made, so there is no point where the method yields.
     */
    public static MapValue $annot_func$13(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$3=null;
        Object $ret$1=null;
        boolean $flag$1=false;
        String $map$4=null;
        MapValue $funcReturn$1=null;
        int $sf$1 = 0;
        // The frame fields restored here must match the fields written into the save below. The
        // state comes back last so the switch can use it.
        if ($strand$.resumeIndex > 0) { $annot_func$13Frame ret2 = ($annot_func$13Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$1=ret2._0; $map$3=ret2._1; $ret$1=ret2._3; $flag$1=ret2._4; $map$4=ret2._6; $sf$1=ret2.state; }
        switch ($sf$1) {
             case 0:
                 
     { $sf$1 = 0;
         // A new map is built on every call, so callers never share or change one another's
         // result.
         MapValue $map$5$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         MapUtils.handleMapStore($map$5$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         // The result is set inside state 0 so that the fall-through into cases 1 to 3 returns it.
         $funcReturn$1 = $map$5$1;
     }
            // States 1 to 3 leave the switch and return whatever result the frame held.
            case 1:
            case 2:
            case 3:
                break;
            // Any other state pushes a frame and returns at once.
            default:
            {
                $annot_func$13Frame ret1 = new $annot_func$13Frame(); ret1._0=$funcReturn$1; ret1._1=$map$3; ret1._3=$ret$1; ret1._4=$flag$1; ret1._6=$map$4; ret1.state=$sf$1; $strand$.frames[$strand$.resumeIndex++]=ret1;
                return $funcReturn$1;
            }
        }
        return $funcReturn$1;
    }

    /**
     * Same pattern as $annot_func$10, but the nested map comes from $annot_func$13, so "$returns$"
     * holds the tainted annotation.
     */
    public static MapValue $annot_func$12(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$6=null;
        MapValue $ret$2=null;
        String $map$7=null;
        MapValue $funcReturn$2=null;
        int $sf$2 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$12Frame ret4 = ($annot_func$12Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$2=ret4._0; $map$6=ret4._1; $ret$2=ret4._3; $map$7=ret4._5; $sf$2=ret4.state; }
        switch ($sf$2) {
             case 0:
                 
     { $sf$2 = 0;
         $map$6 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            // Setting the state first means a yield during the nested call resumes at this call.
            case 1: $sf$2 = 1;$ret$2 = natives.$annot_func$13($strand$);
            // A yield skips the store, so "$returns$" is written only once the nested map is
            // complete.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$6, "$returns$", $ret$2);
            $funcReturn$2=$map$6;
            case 2:
            case 3:
            case 4:
        return $funcReturn$2;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$12Frame ret6 = new $annot_func$12Frame(); ret6._0=$funcReturn$2; ret6._1=$map$6; ret6._3=$ret$2; ret6._5=$map$7; ret6.state=$sf$2; $strand$.frames[$strand$.resumeIndex++]=ret6;
        return $funcReturn$2;
    }

    /**
     * Builds a tainted-only map, with the same states as $annot_func$13.
     */
    public static MapValue $annot_func$15(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$9=null;
        Object $ret$3=null;
        boolean $flag$3=false;
        String $map$10=null;
        MapValue $funcReturn$3=null;
        int $sf$3 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$15Frame ret5 = ($annot_func$15Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$3=ret5._0; $map$9=ret5._1; $ret$3=ret5._3; $flag$3=ret5._4; $map$10=ret5._6; $sf$3=ret5.state; }
        switch ($sf$3) {
             case 0:
                 
     { $sf$3 = 0;
         MapValue $map$11$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         MapUtils.handleMapStore($map$11$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$3 = $map$11$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$15Frame ret7 = new $annot_func$15Frame(); ret7._0=$funcReturn$3; ret7._1=$map$9; ret7._3=$ret$3; ret7._4=$flag$3; ret7._6=$map$10; ret7.state=$sf$3; $strand$.frames[$strand$.resumeIndex++]=ret7;
                return $funcReturn$3;
            }
        }
        return $funcReturn$3;
    }

    /**
     * Wraps the map from $annot_func$15 under "$returns$". It follows the same state rules as
     * $annot_func$10.
     */
    public static MapValue $annot_func$14(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$12=null;
        MapValue $ret$4=null;
        String $map$13=null;
        MapValue $funcReturn$4=null;
        int $sf$4 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$14Frame ret8 = ($annot_func$14Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$4=ret8._0; $map$12=ret8._1; $ret$4=ret8._3; $map$13=ret8._5; $sf$4=ret8.state; }
        switch ($sf$4) {
             case 0:
                 
     { $sf$4 = 0;
         $map$12 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            case 1: $sf$4 = 1;$ret$4 = natives.$annot_func$15($strand$);
            // The store happens only when the nested call did not yield.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$12, "$returns$", $ret$4);
            $funcReturn$4=$map$12;
            case 2:
            case 3:
            case 4:
        return $funcReturn$4;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$14Frame ret9 = new $annot_func$14Frame(); ret9._0=$funcReturn$4; ret9._1=$map$12; ret9._3=$ret$4; ret9._5=$map$13; ret9.state=$sf$4; $strand$.frames[$strand$.resumeIndex++]=ret9;
        return $funcReturn$4;
    }

    /**
     * Builds a tainted-only map, with the same states as $annot_func$13.
     */
    public static MapValue $annot_func$17(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$15=null;
        Object $ret$5=null;
        boolean $flag$5=false;
        String $map$16=null;
        MapValue $funcReturn$5=null;
        int $sf$5 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$17Frame ret10 = ($annot_func$17Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$5=ret10._0; $map$15=ret10._1; $ret$5=ret10._3; $flag$5=ret10._4; $map$16=ret10._6; $sf$5=ret10.state; }
        switch ($sf$5) {
             case 0:
                 
     { $sf$5 = 0;
         MapValue $map$17 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         MapUtils.handleMapStore($map$17,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$5 = $map$17;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$17Frame ret11 = new $annot_func$17Frame(); ret11._0=$funcReturn$5; ret11._1=$map$15; ret11._3=$ret$5; ret11._4=$flag$5; ret11._6=$map$16; ret11.state=$sf$5; $strand$.frames[$strand$.resumeIndex++]=ret11;
                return $funcReturn$5;
            }
        }
        return $funcReturn$5;
    }

    /**
     * Wraps the map from $annot_func$17 under "$returns$".
     */
    public static MapValue $annot_func$16(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$18=null;
        MapValue $ret$6=null;
        String $map$19=null;
        MapValue $funcReturn$6=null;
        int $sf$6 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$16Frame ret12 = ($annot_func$16Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$6=ret12._0; $map$18=ret12._1; $ret$6=ret12._3; $map$19=ret12._5; $sf$6=ret12.state; }
        switch ($sf$6) {
             case 0:
                 
     { $sf$6 = 0;
         $map$18 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            case 1: $sf$6 = 1;$ret$6 = natives.$annot_func$17($strand$);
            // The store happens only when the nested call did not yield.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$18, "$returns$", $ret$6);
            $funcReturn$6=$map$18;
            case 2:
            case 3:
            case 4:
        return $funcReturn$6;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$16Frame ret13 = new $annot_func$16Frame(); ret13._0=$funcReturn$6; ret13._1=$map$18; ret13._3=$ret$6; ret13._5=$map$19; ret13.state=$sf$6; $strand$.frames[$strand$.resumeIndex++]=ret13;
        return $funcReturn$6;
    }

    /**
     * Builds a map marking the value untainted, not tainted. The states are otherwise the same as
     * $annot_func$13.
     */
    public static MapValue $annot_func$18(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$21=null;
        Object $ret$7=null;
        boolean $flag$7=false;
        String $map$22=null;
        MapValue $funcReturn$7=null;
        int $sf$7 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$18Frame ret15 = ($annot_func$18Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$7=ret15._0; $map$21=ret15._1; $ret$7=ret15._3; $flag$7=ret15._4; $map$22=ret15._6; $sf$7=ret15.state; }
        switch ($sf$7) {
             case 0:
                 
     { $sf$7 = 0;
         MapValue $map$23$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         // The key is the untainted annotation set to true, the one difference from the tainted
         // builders.
         MapUtils.handleMapStore($map$23$1,
                                             "ballerina/lang.annotations:untainted",
                                             true);
         $funcReturn$7 = $map$23$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$18Frame ret14 = new $annot_func$18Frame(); ret14._0=$funcReturn$7; ret14._1=$map$21; ret14._3=$ret$7; ret14._4=$flag$7; ret14._6=$map$22; ret14.state=$sf$7; $strand$.frames[$strand$.resumeIndex++]=ret14;
                return $funcReturn$7;
            }
        }
        return $funcReturn$7;
    }

    /**
     * Stores the untainted map from $annot_func$18 under "$param$.mediaType", not "$returns$", so
     * the annotation is tied to that parameter.
     */
    public static MapValue $annot_func$19(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$24=null;
        MapValue $ret$8=null;
        String $map$25=null;
        MapValue $funcReturn$8=null;
        int $sf$8 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$19Frame ret16 = ($annot_func$19Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$8=ret16._0; $map$24=ret16._1; $ret$8=ret16._3; $map$25=ret16._5; $sf$8=ret16.state; }
        switch ($sf$8) {
             case 0:
                 
     { $sf$8 = 0;
         $map$24 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            case 1: $sf$8 = 1;$ret$8 = natives.$annot_func$18($strand$);
            // The parameter key is written only after the nested call finishes without yielding.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$24, "$param$.mediaType", $ret$8);
            $funcReturn$8=$map$24;
            case 2:
            case 3:
            case 4:
        return $funcReturn$8;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$19Frame ret17 = new $annot_func$19Frame(); ret17._0=$funcReturn$8; ret17._1=$map$24; ret17._3=$ret$8; ret17._5=$map$25; ret17.state=$sf$8; $strand$.frames[$strand$.resumeIndex++]=ret17;
        return $funcReturn$8;
    }

    /**
     * Builds a tainted-only map, with the same states as $annot_func$13.
     */
    public static MapValue $annot_func$21(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$27=null;
        Object $ret$9=null;
        boolean $flag$9=false;
        String $map$28=null;
        MapValue $funcReturn$9=null;
        int $sf$9 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$21Frame ret18 = ($annot_func$21Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$9=ret18._0; $map$27=ret18._1; $ret$9=ret18._3; $flag$9=ret18._4; $map$28=ret18._6; $sf$9=ret18.state; }
        switch ($sf$9) {
             case 0:
                 
     { $sf$9 = 0;
         MapValue $map$29$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         MapUtils.handleMapStore($map$29$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$9 = $map$29$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$21Frame ret19 = new $annot_func$21Frame(); ret19._0=$funcReturn$9; ret19._1=$map$27; ret19._3=$ret$9; ret19._4=$flag$9; ret19._6=$map$28; ret19.state=$sf$9; $strand$.frames[$strand$.resumeIndex++]=ret19;
                return $funcReturn$9;
            }
        }
        return $funcReturn$9;
    }

    /**
     * Wraps the map from $annot_func$21 under "$returns$".
     */
    public static MapValue $annot_func$20(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$30=null;
        MapValue $ret$10=null;
        String $map$31=null;
        MapValue $funcReturn$10=null;
        int $sf$10 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$20Frame ret20 = ($annot_func$20Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$10=ret20._0; $map$30=ret20._1; $ret$10=ret20._3; $map$31=ret20._5; $sf$10=ret20.state; }
        switch ($sf$10) {
             case 0:
                 
     { $sf$10 = 0;
         $map$30 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            case 1: $sf$10 = 1;$ret$10 = natives.$annot_func$21($strand$);
            // The store happens only when the nested call did not yield.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$30, "$returns$", $ret$10);
            $funcReturn$10=$map$30;
            case 2:
            case 3:
            case 4:
        return $funcReturn$10;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$20Frame ret21 = new $annot_func$20Frame(); ret21._0=$funcReturn$10; ret21._1=$map$30; ret21._3=$ret$10; ret21._5=$map$31; ret21.state=$sf$10; $strand$.frames[$strand$.resumeIndex++]=ret21;
        return $funcReturn$10;
    }

    /**
     * Builds an untainted-only map, with the same states as $annot_func$18.
     */
    public static MapValue $annot_func$22(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$33=null;
        Object $ret$11=null;
        boolean $flag$11=false;
        String $map$34=null;
        MapValue $funcReturn$11=null;
        int $sf$11 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$22Frame ret23 = ($annot_func$22Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$11=ret23._0; $map$33=ret23._1; $ret$11=ret23._3; $flag$11=ret23._4; $map$34=ret23._6; $sf$11=ret23.state; }
        switch ($sf$11) {
             case 0:
                 
     { $sf$11 = 0;
         MapValue $map$35$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         MapUtils.handleMapStore($map$35$1,
                                             "ballerina/lang.annotations:untainted",
                                             true);
         $funcReturn$11 = $map$35$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$22Frame ret22 = new $annot_func$22Frame(); ret22._0=$funcReturn$11; ret22._1=$map$33; ret22._3=$ret$11; ret22._4=$flag$11; ret22._6=$map$34; ret22.state=$sf$11; $strand$.frames[$strand$.resumeIndex++]=ret22;
                return $funcReturn$11;
            }
        }
        return $funcReturn$11;
    }

    /**
     * Stores the untainted map from $annot_func$22 under "$param$.contentId", so the annotation is
     * tied to that parameter.
     */
    public static MapValue $annot_func$23(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$36=null;
        MapValue $ret$12=null;
        String $map$37=null;
        MapValue $funcReturn$12=null;
        int $sf$12 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$23Frame ret24 = ($annot_func$23Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$12=ret24._0; $map$36=ret24._1; $ret$12=ret24._3; $map$37=ret24._5; $sf$12=ret24.state; }
        switch ($sf$12) {
             case 0:
                 
     { $sf$12 = 0;
         $map$36 = (new MapValueImpl<String, Object>(
                 new BMapType(BTypes.typeAny)));
     }
            case 1: $sf$12 = 1;$ret$12 = natives.$annot_func$22($strand$);
            // The parameter key is written only after the nested call finishes without yielding.
            if ($strand$.isYielded()) { break; } MapUtils.handleMapStore($map$36, "$param$.contentId", $ret$12);
            $funcReturn$12=$map$36;
            case 2:
            case 3:
            case 4:
        return $funcReturn$12;
            default:
                break;
        }
        // suspended: store the state so the call can resume here
        $annot_func$23Frame ret25 = new $annot_func$23Frame(); ret25._0=$funcReturn$12; ret25._1=$map$36; ret25._3=$ret$12; ret25._5=$map$37; ret25.state=$sf$12; $strand$.frames[$strand$.resumeIndex++]=ret25;
        return $funcReturn$12;
    }

    /**
     * Builds a tainted-only map, with the same states as $annot_func$13.
     */
    public static MapValue $annot_func$25(Strand $strand$) {
        if ($strand$.cancel) { throw BallerinaErrors.createCancelledFutureError(); }
        MapValue $map$39=null;
        Object $ret$13=null;
        boolean $flag$13=false;
        String $map$40=null;
        MapValue $funcReturn$13=null;
        int $sf$13 = 0;
        if ($strand$.resumeIndex > 0) { $annot_func$25Frame ret26 = ($annot_func$25Frame)$strand$.frames[--$strand$.resumeIndex]; $funcReturn$13=ret26._0; $map$39=ret26._1; $ret$13=ret26._3; $flag$13=ret26._4; $map$40=ret26._6; $sf$13=ret26.state; }
        switch ($sf$13) {
             case 0:
                 
     { $sf$13 = 0;
         MapValue $map$41$1 = (new MapValueImpl<String, Object>(
                         new BMapType(BTypes.typeAny)));
         MapUtils.handleMapStore($map$41$1,
                                             "ballerina/lang.annotations:tainted",
                                             true);
         $funcReturn$13 = $map$41$1;
     }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                $annot_func$25Frame ret27 = new $annot_func$25Frame(); ret27._0=$funcReturn$13; ret27._1=$map$39; ret27._3=$ret$13; ret27._4=$flag$13; ret27._6=$map$40; ret27.state=$sf$13; $strand$.frames[$strand$.resumeIndex++]=ret27;
                return $funcReturn$13;
            }
        }
        return $funcReturn$13;
    }
}
