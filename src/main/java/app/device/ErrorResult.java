/*
 * Holds a ProcessResult together with a gc value, both public.
 */
package app.device;

import com.amap.api.mapcore.util.gc;

public class ErrorResult {
    /**
     * 处理结果
     */
    public ProcessResult result;

    /**
     * 错误信息
     */
    public gc error;
}
