/*
 * Fetches the app list from api/app, turns each JSON element into an AppBean and hands the list to
 * a VideoDemoAdapter on the grid. The fetch starts in every onCreateView. Its result arrives on
 * the HTTP client's thread, so the adapter is set through runOnUiThread.
 */
package com.weldavia.tknew.main.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.weldavia.tknew.adapter.VideoDemoAdapter;
import com.weldavia.tknew.bean.AppBean;
import com.weldavia.tknew.databinding.FragmentVideoBinding;
import com.weldavia.tknew.utils.DataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// VideoFragment类继承自Fragment，显示服务器提供的应用列表
public class VideoFragment extends Fragment {

    private FragmentVideoBinding binding;

    // 定义应用数据列表，用于显示应用宫格
    private List<AppBean> appBeanList = new ArrayList<>();
    // GridView对象，用于显示应用列表
    private GridView mGridView;

    // 使用onCreateView()方法创建一个新的View对象，并返回其引用
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentVideoBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // 获取GridView的对象，以便显示应用列表
        mGridView = binding.gvAppList;

        // 获取应用列表的json，存储到AppBean
        DataUtils.get("api/app", new DataUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                // 将Json类数据转换成AppBean
                try {
                    // A new list each time, so a repeated fetch replaces the entries instead of
                    // appending to them.
                    appBeanList = new ArrayList<>();
                    // Every element needs title, img and url as strings and sort as an int; a
                    // single missing or mistyped key throws, and no adapter is set. Items keep the
                    // server's order, since sort is stored and not used for ordering here.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject jsonObject = response.getJSONObject(i);
                        String title = jsonObject.getString("title");
                        String img = jsonObject.getString("img");
                        int sort = jsonObject.getInt("sort");
                        String url = jsonObject.getString("url");

                        AppBean appBean = new AppBean(title, img, sort, url);
                        appBeanList.add(appBean);
                    }

                    // 传递AppBean列表给VideoDemoAdapter，显示应用列表
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mGridView.setAdapter(new VideoDemoAdapter(getActivity(), getContext(), appBeanList));
                        }
                    });

                } catch (JSONException e) {
                    // The parse error is rethrown unchecked on the HTTP client's thread.
                    throw new RuntimeException(e);
                }
            }
            @Override
            public void onFailure(IOException e) {
                // A failed request is only logged, and the grid stays without an adapter.
                e.printStackTrace();
            }
        });

        return root;
    }

    // 当fragment对应的布局被销毁时，将binding置为null
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
