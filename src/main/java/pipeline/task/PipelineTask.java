/*
 * Defers one call into a pipeline as a Runnable. run() passes the stored component, parameter map,
 * wrapper, slot key and format to a static method of the pipeline class, chosen by mode.
 */
package pipeline.task;

import com.mbridge.msdk.config.component.base.b_2;

import java.util.Map;

public final class PipelineTask implements Runnable {
    public final int mode;
    public final com.mbridge.msdk.config.component.pipeline.a_2 pipeline;
    public final b_2 component;
    public final Map params;
    public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper;
    public final String slotKey;
    public final String format;

    /**
     * The last argument becomes mode, and str and str2 become slotKey and format.
     */
    public PipelineTask(com.mbridge.msdk.config.component.pipeline.a_2 pipeline, b_2 comp, Map map, com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper, String str, String str2, int i) {
        this.mode = i;
        this.pipeline = pipeline;
        component = comp;
        params = map;
        this.wrapper = wrapper;
        slotKey = str;
        format = str2;
    }

    @Override
    public final void run() {
        // Mode 0 calls b and every other value calls a. Both receive the same arguments in the
        // same order, with the pipeline instance first and format last.
        switch (mode) {
            case 0:
                String str = this.slotKey;
                Map params = this.params;
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper = this.wrapper;
                com.mbridge.msdk.config.component.pipeline.a_2.b(this.pipeline, this.component, params, wrapper, str, this.format);
                return;
            default:
                String str2 = this.slotKey;
                Map params2 = this.params;
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper2 = this.wrapper;
                com.mbridge.msdk.config.component.pipeline.a_2.a(this.pipeline, this.component, params2, wrapper2, str2, this.format);
                return;
        }
    }
}
