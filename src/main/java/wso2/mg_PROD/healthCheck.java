package wso2.mg_PROD;

import ballerina.http.$value$HttpResourceConfig;
import ballerina.http.$value$HttpServiceConfig;
import ballerina.http.$value$ResourceAuth;
import ballerina.http.$value$ServiceAuth;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

import wso2.gateway.$value$FilterConfiguration;

public class healthCheck {

    /**
     * Returns a new service-level annotation map on each fresh call, where state starts at 0. When
     * resuming, the map comes back from the frame's _0 slot.
     */
    public static MapValue $annot_func$4465(Strand __strand) {
        // Cancellation is checked before any local is restored or any value is built, so a
        // cancelled strand throws without popping a frame.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local starts as null or false so that the save and restore steps below copy a
        // defined value for a fresh call. Each local has its own frame slot.
        MapValue l_return$ = null;
        MapValue l_anydata$ = null;
        MapValue l_annotValue$ = null;
        String l_bvm$ = null;
        String l_constraintInfo$ = null;
        MapValue l_annotMap$ = null;
        boolean $stateVarBool$1 = false;
        String $stateVarStr$2 = null;
        String $stateVarStr$3 = null;
        String $stateVarStr$4 = null;
        MapValue $stateVarAnydata$5 = null;
        boolean $stateVarBool$6 = false;
        String $stateVarStr$7 = null;
        String $stateVarStr$8 = null;
        int state = 0;
        $annot_func$4465Frame currentFrame;
        // A positive resumeIndex means a frame is on top of strand.frames. The pre-decrement pops
        // it, and the cast requires that the top frame was pushed by this same method.
        if (__strand.resumeIndex > 0) {
            currentFrame = ($annot_func$4465Frame) __strand.frames[--__strand.resumeIndex];
            // Frame slot numbers are sparse (_0, _1, _3, _5 ...). Each local has a fixed slot, and
            // the save block below writes the same mapping.
            l_return$ = currentFrame._0;
            l_anydata$ = currentFrame._1;
            l_annotValue$ = currentFrame._3;
            l_bvm$ = currentFrame._5;
            l_constraintInfo$ = currentFrame._7;
            l_annotMap$ = currentFrame._8;
            $stateVarBool$1 = currentFrame._10;
            $stateVarStr$2 = currentFrame._12;
            $stateVarStr$3 = currentFrame._15;
            $stateVarStr$4 = currentFrame._18;
            $stateVarAnydata$5 = currentFrame._19;
            $stateVarBool$6 = currentFrame._21;
            $stateVarStr$7 = currentFrame._23;
            $stateVarStr$8 = currentFrame._26;
            state = currentFrame.state;
        }
        // A fresh call enters at case 0. A restored state sends control to the case saved in the
        // frame.
        switch (state) {
            case 0:
                // The outer map holds values of type any, because it stores records of different
                // types under string keys.
                l_anydata$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $value$HttpServiceConfig serviceConfig = new $value$HttpServiceConfig<>(ballerina.http.___init.$type$HttpServiceConfig);
                // $init runs before the stores below, so any value it puts in basePath or auth is
                // replaced by the values stored next.
                $value$HttpServiceConfig.$init(__strand, serviceConfig);
                l_annotValue$ = serviceConfig;
                MapUtils.handleMapStore(l_annotValue$, "basePath", "/health");
                // The auth setting is its own ServiceAuth record. It is initialised, given
                // enabled=false, and then stored under the service config's "auth" field.
                $value$ServiceAuth l_metaInfo$ = new $value$ServiceAuth<>(ballerina.http.___init.$type$ServiceAuth);
                $value$ServiceAuth.$init(__strand, l_metaInfo$);
                MapUtils.handleMapStore(l_metaInfo$, "enabled", false);
                MapUtils.handleMapStore(l_annotValue$, "auth", l_metaInfo$);
                // The service config goes into the outer map only after its fields are set, so the
                // entry is complete when it is stored.
                MapUtils.handleMapStore(l_anydata$, "ballerina/http:ServiceConfig", l_annotValue$);
                // The second entry is a gateway FilterConfiguration record with skipAll=true,
                // stored under its own key next to the service config.
                $value$FilterConfiguration filterConfig = new $value$FilterConfiguration<>(wso2.gateway.___init.$type$FilterConfiguration);
                $value$FilterConfiguration.$init(__strand, filterConfig);
                l_annotMap$ = filterConfig;
                MapUtils.handleMapStore(l_annotMap$, "skipAll", true);
                MapUtils.handleMapStore(l_anydata$, "wso2/gateway:3.2.0:Filters", l_annotMap$);
                // Case 0 ends by setting the result and falls into case 1, which breaks to the
                // final return with this map.
                l_return$ = l_anydata$;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Any other state: keep the locals in a frame so the strand can resume later
                currentFrame = new $annot_func$4465Frame();
                currentFrame._0 = l_return$;
                currentFrame._1 = l_anydata$;
                currentFrame._3 = l_annotValue$;
                currentFrame._5 = l_bvm$;
                currentFrame._7 = l_constraintInfo$;
                currentFrame._8 = l_annotMap$;
                currentFrame._10 = $stateVarBool$1;
                currentFrame._12 = $stateVarStr$2;
                currentFrame._15 = $stateVarStr$3;
                currentFrame._18 = $stateVarStr$4;
                currentFrame._19 = $stateVarAnydata$5;
                currentFrame._21 = $stateVarBool$6;
                currentFrame._23 = $stateVarStr$7;
                currentFrame._26 = $stateVarStr$8;
                // Saving the current state means that a later pop sends the switch back to this
                // same state rather than to 0.
                currentFrame.state = state;
                // Post-increment writes into the next free slot, and the pop above pre-decrements,
                // so pushes and pops stay paired as a stack.
                __strand.frames[__strand.resumeIndex++] = currentFrame;
                return l_return$;
        }
        // States 1 to 3 reach this line and return whatever l_return$ holds. After case 0 that is
        // the new map; after a resume it is the value restored from _0.
        return l_return$;
    }

    /**
     * Builds the resource-level annotation map. The cancel, restore, switch and save steps follow
     * $annot_func$4465, but with fewer locals and its own frame type.
     */
    public static MapValue $annot_func$4488(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue l_return$ = null;
        MapValue l_anydata$ = null;
        MapValue l_annotValue$ = null;
        String l_bvm$ = null;
        String l_constraintInfo$ = null;
        MapValue l_annotMap$ = null;
        boolean $stateVarBool$1 = false;
        String $stateVarStr$2 = null;
        String $stateVarStr$3 = null;
        String $stateVarStr$4 = null;
        int state = 0;
        $annot_func$4488Frame currentFrame;
        if (__strand.resumeIndex > 0) {
            // The cast names this method's own frame type, so the frame on top must have been
            // pushed by $annot_func$4488.
            currentFrame = ($annot_func$4488Frame) __strand.frames[--__strand.resumeIndex];
            l_return$ = currentFrame._0;
            l_anydata$ = currentFrame._1;
            l_annotValue$ = currentFrame._3;
            l_bvm$ = currentFrame._5;
            l_constraintInfo$ = currentFrame._7;
            l_annotMap$ = currentFrame._8;
            $stateVarBool$1 = currentFrame._10;
            $stateVarStr$2 = currentFrame._12;
            $stateVarStr$3 = currentFrame._15;
            $stateVarStr$4 = currentFrame._18;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
                l_anydata$ = new MapValueImpl<>(new BMapType(BTypes.typeAny));
                $value$HttpResourceConfig resourceConfig = new $value$HttpResourceConfig<>(ballerina.http.___init.$type$HttpResourceConfig);
                // As in the service case, the path and auth stores come after $init and override
                // whatever it set.
                $value$HttpResourceConfig.$init(__strand, resourceConfig);
                l_annotValue$ = resourceConfig;
                MapUtils.handleMapStore(l_annotValue$, "path", "/*");
                // The auth setting is a ResourceAuth record rather than the ServiceAuth record,
                // but it is likewise set to enabled=false.
                $value$ResourceAuth l_metaInfo$ = new $value$ResourceAuth<>(ballerina.http.___init.$type$ResourceAuth);
                $value$ResourceAuth.$init(__strand, l_metaInfo$);
                MapUtils.handleMapStore(l_metaInfo$, "enabled", false);
                MapUtils.handleMapStore(l_annotValue$, "auth", l_metaInfo$);
                MapUtils.handleMapStore(l_anydata$, "ballerina/http:ResourceConfig", l_annotValue$);
                // Unlike the service map, this map has a single entry: the resource config.
                l_return$ = l_anydata$;
                // falls through
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Any other state: keep the locals in a frame so the strand can resume later
                currentFrame = new $annot_func$4488Frame();
                currentFrame._0 = l_return$;
                currentFrame._1 = l_anydata$;
                currentFrame._3 = l_annotValue$;
                currentFrame._5 = l_bvm$;
                currentFrame._7 = l_constraintInfo$;
                currentFrame._8 = l_annotMap$;
                currentFrame._10 = $stateVarBool$1;
                currentFrame._12 = $stateVarStr$2;
                currentFrame._15 = $stateVarStr$3;
                currentFrame._18 = $stateVarStr$4;
                currentFrame.state = state;
                // The push mirrors the pop at the top of the method; the saved state decides the
                // case on resume.
                __strand.frames[__strand.resumeIndex++] = currentFrame;
                return l_return$;
        }
        return l_return$;
    }
}
