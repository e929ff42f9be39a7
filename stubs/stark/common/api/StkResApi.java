// Stand-in for the stark resource server's client (the server can't be had); written from its callers.
// It answers from a small catalogue shipped beside it (res_catalogue.json: tag -> resources).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /**
     * Answers, on the main thread, the requested page (counted from 1) of the resources of the tag
     * at the end of the URL; an unknown tag answers false.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        String tag = url.substring(url.lastIndexOf('/') + 1);
        int page = Integer.parseInt(params.get("page"));
        int pageSize = Integer.parseInt(params.get("pageSize"));
        List<StkResBean> list = null;
        try {
            JSONArray items = new JSONObject(ConvertUtils.inputStream2String(
                    StkResApi.class.getResourceAsStream("res_catalogue.json"), "UTF-8")).optJSONArray(tag);
            if (items != null) {
                list = new ArrayList<>();
                for (int i = (page - 1) * pageSize; i < Math.min(items.length(), page * pageSize); i++) {
                    JSONObject item = items.getJSONObject(i);
                    list.add(new StkResBean(item.getString("name"), item.getString("thumbUrl")));
                }
            }
        } catch (JSONException e) {
            list = null;
        }
        List<StkResBean> result = list;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == null) {
                callback.onResult(false, "No resources for tag " + tag, null);
            } else {
                callback.onResult(true, "", result);
            }
        });
    }
}
