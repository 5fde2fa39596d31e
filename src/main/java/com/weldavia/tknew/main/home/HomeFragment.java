/*
 * Builds the home screen: on view creation it asks the ad SDK for any permissions it needs,
 * fetches the poster list as JSON and turns it into a swipeable carousel with one dot indicator
 * per poster, and on the first recorded launch asks a version endpoint for the current version and
 * offers an update link when it differs. Six editing entries share one click handler, which maps
 * each view id to a request code and hands it to selectVideo. selectVideo opens a single-video
 * picker whose thumbnails load through the inner Glide engine, then starts the editing activity
 * chosen by that code with the picked file's Uri as intent data. The network callbacks check that
 * the fragment is still added before touching views or resources.
 */
package com.weldavia.tknew.main.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldavia.tknew.R;
import com.weldavia.tknew.adapter.PosterAdapter;
import com.weldavia.tknew.bean.ImageBean;
import com.weldavia.tknew.databinding.FragmentHomeBinding;
import com.weldavia.tknew.utils.AdminTools;
import com.weldavia.tknew.utils.DataUtils;
import com.weldavia.tknew.utils.VersionUtils;
import com.weldavia.tknew.videoclips.VideoCutActivity;
import com.weldavia.tknew.videoclips.VideoInvertActivity;
import com.weldavia.tknew.videoclips.VideoMirrorActivity;
import com.weldavia.tknew.videoclips.VideoRotateActivity;
import com.weldavia.tknew.videoclips.VideoShiftingActivity;
import com.weldavia.tknew.videoclips.VideoWaterActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// HomeFragment类继承自Fragment，并实现View.OnClickListener接口
public class HomeFragment extends Fragment implements View.OnClickListener{

    // 定义各种视频操作的请求码
    private static final int VIDEO_CUT = 1;
    /**
     * These codes are never sent to the system as activity request codes; they only travel from
     * onClick into selectVideo, where the picker callback closes over them and switches on them to
     * pick the target activity class.
     */
    private static final int VIDEO_WATER = 2;
    private static final int VIDEO_SHIFT = 3;
    private static final int VIDEO_MIRROR = 4;
    private static final int VIDEO_ROTATE = 5;
    private static final int VIDEO_INVERT = 6;

    /**
     * Holds the view binding from inflate until onDestroyView clears it; between those two points
     * binding.viewPager2, binding.indicator and the button views are valid.
     */
    private FragmentHomeBinding binding;

    // 定义海报数据列表，用于显示图片轮播
    private List<ImageBean> imageBeanList = new ArrayList<>();
    // ViewPager2对象，用于控制图片轮播
    private ViewPager2 mViewPager2;
    // LinearLayout对象，用于显示图片轮播的标识点
    private LinearLayout mIndicator;
    // 标识点数组
    private ImageView[] mIndicators;

    // 引入穿山甲sdk
    private TTAdManager ttAdManager;

    // 创建一个检查标志用于判断客户端首次启动应用，并要求自动进行升级
    private SharedPreferences preferences;

    // 使用onCreateView()方法创建一个新的View对象，并返回其引用
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; passing true would add the view twice.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // 获取TTAdSdkSDK的TTAdManager实例
        ttAdManager = TTAdSdk.getAdManager();
        // 请求系统权限
        ttAdManager.requestPermissionIfNecessary(getContext());

        // 获取ViewPager2和指示器的对象，以便进行图片轮播操作;
        mViewPager2 = binding.viewPager2;
        mIndicator = binding.indicator;

        // 获取Poster的json，存储到ListBean
        DataUtils.get("api/poster", new DataUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                // 将Json类数据转换成ImageBean
                try {
                    // A fresh list replaces the field before parsing, so a repeated response never
                    // appends to earlier posters; the UI runnable below reads this field.
                    imageBeanList = new ArrayList<>();
                    for (int i = 0; i < response.length(); i++) {
                        // Each array element must hold "image", "page_id" and "url" keys; a
                        // missing key throws JSONException, which abandons the whole list and is
                        // rethrown at the catch below.
                        JSONObject jsonObject = response.getJSONObject(i);
                        String image = jsonObject.getString("image");
                        String pageId = jsonObject.getString("page_id");
                        String url = jsonObject.getString("url");

                        ImageBean imageBean = new ImageBean(image, pageId, url);
                        imageBeanList.add(imageBean);
                    }

                    // 传递ListBean对象给PosterAdapter，进行图片轮播
                    // The answer is dropped when the user has left the home screen before it came.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Views may only be changed on the main thread, so the adapter and dots are
                    // set up inside runOnUiThread; isAdded is checked again inside because the
                    // fragment can detach between posting and running.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) {
                                return;
                            }
                            // PosterAdapter receives the activity, its fragment manager, the
                            // context and the parsed list; each poster becomes one page of the
                            // pager.
                            mViewPager2.setAdapter(new PosterAdapter(getActivity(),
                                    getActivity().getSupportFragmentManager(),
                                    getContext(), imageBeanList));
                            // Selecting a page repaints every dot: with four posters and position
                            // 2, dot 2 gets the selected drawable and dots 0, 1 and 3 the
                            // unselected one.
                            mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                @Override
                                public void onPageSelected(int position) {
                                    // 在页面切换时，将所选页面的指示器设置为选中状态
                                    for (int i = 0; i < mIndicators.length; i++) {
                                        if (position == i) {
                                            mIndicators[i].setImageResource(R.drawable.indicator_selected);
                                        } else {
                                            mIndicators[i].setImageResource(R.drawable.indicator_unselected);
                                        }
                                    }
                                }
                            });

                            // 添加指示器
                            mIndicators = new ImageView[imageBeanList.size()];
                            // One dot is built per poster, so the dot count equals the page count;
                            // an empty array from the server leaves both the indicator row and the
                            // pager empty.
                            for (int i = 0; i < mIndicators.length; i++) {
                                mIndicators[i] = new ImageView(getActivity().getApplicationContext());
                                // 默认选中第一个指示器
                                mIndicators[i].setImageResource(i == 0 ? R.drawable.indicator_selected
                                        : R.drawable.indicator_unselected);
                                // 设置指示器的大小和边距
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(23, 23);
                                // The size 23 and margins 10 are raw pixels, not dp, so each dot
                                // takes 23 + 10 + 10 = 43 pixels of width; three posters take 129
                                // pixels.
                                params.setMargins(10, 0, 10, 0);
                                mIndicator.addView(mIndicators[i], params);
                            }
                        }
                    });

                } catch (JSONException e) {
                    // A malformed poster entry surfaces as an unchecked exception thrown from
                    // inside the HTTP callback instead of being swallowed.
                    throw new RuntimeException(e);
                }
            }
            @Override
            public void onFailure(IOException e) {
                // On a network failure only the stack trace is printed and the carousel stays
                // empty; nothing is retried.
                e.printStackTrace();
            }
        });

        // The preferences file is private to the app, so the flag survives restarts until the
        // app's data is cleared.
        preferences = getActivity().getSharedPreferences("POSTER_STATUS", Context.MODE_PRIVATE);
        // 取出数据，第一次运行会是true,第二次为false
        boolean isFirstRun = preferences.getBoolean("FIRST_START", true);
        if (isFirstRun) {
            // The flag is written before the version request is sent, so the check runs once per
            // data install: a failed or ignored request is not repeated on later launches. apply
            // writes in the background, while the in-memory value changes at once.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("FIRST_START", false);
            editor.apply();

            // 获取当前版本号，并跟升级的进行版本比较
            VersionUtils.get(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Returning early when the fragment is detached keeps getString and getContext
                    // below from running without a host.
                    if (!isAdded()) return;
                    if (response.isSuccessful()) {
                        String jsonData = null;
                        try {
                            // string() reads the whole body as text and consumes it, so the body
                            // cannot be read a second time.
                            jsonData = response.body().string();
                            if (jsonData != null && !jsonData.isEmpty()) {
                                // 解析JSON数据
                                JSONObject jsonObject = new JSONObject(jsonData);
                                // data is fetched as a string and parsed again, which accepts
                                // either a nested object or a JSON-encoded string under that key;
                                // a missing key throws JSONException, which is only printed.
                                String dataObject = jsonObject.getString("data");
                                if (dataObject != null && !dataObject.isEmpty()) {
                                    JSONObject dataJSONObject = new JSONObject(dataObject);
                                    String version_url = dataJSONObject.getString("url");
                                    String version_num = dataJSONObject.getString("version_num");
                                    String appVersion = getString(R.string.text_version_num);

                                    // The comparison is plain string equality with the app's
                                    // text_version_num resource, not an ordering: with "1.2"
                                    // locally, a server value of either "1.3" or "1.1" shows the
                                    // dialog.
                                    if (!appVersion.equals(version_num)) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                        builder.setTitle("软件升级");
                                        builder.setMessage("有新版本需要升级，建议升级当前软件版本，用户可以更流畅的使用软件功能。");
                                        // 设置确定按钮监听器
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 点击确定后跳转到指定页面
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version_url));
                                                // ACTION_VIEW leaves the choice of handler for the
                                                // link to the system; version_url is captured from
                                                // the enclosing block, which the anonymous listener
                                                // can read because it is never reassigned.
                                                startActivity(intent);
                                            }
                                        });

                                        // 设置取消按钮监听器
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 点击取消后关闭对话框
                                                dialog.dismiss();
                                            }
                                        });

                                        AlertDialog alertDialog = builder.create();

                                        alertDialog.show();
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // A failed version request is ignored silently, and because the flag is already
                // cleared, that launch's check does not happen again.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }


        // 获取操作视频的各个按钮的引用
        ImageView btnCut = binding.btnCut ;
        ImageView btnWater = binding.btnWater;
        RelativeLayout btnShift = binding.btnShift ;
        RelativeLayout btnMirror = binding.btnMirror ;
        RelativeLayout btnRotate = binding.btnRotate ;
        RelativeLayout btnInvert = binding.btnInvert ;

        // 满足检查条件时，隐藏视频变速模块
        if (AdminTools.isCheck(getActivity())) {
            btnShift.setVisibility(View.GONE);
        }

        // 为按钮添加点击监听器
        btnCut.setOnClickListener(this);
        btnWater.setOnClickListener(this);
        btnShift.setOnClickListener(this);
        btnMirror.setOnClickListener(this);
        btnRotate.setOnClickListener(this);
        btnInvert.setOnClickListener(this);

        return root ;
    }

    /**
     * Each known id maps to exactly one request code; a click from any other view falls through
     * every branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        // 对某个按钮的点击事件进行处理
        if (view.getId() == R.id.btn_cut) {
            // 处理视频剪辑模块点击事件
            selectVideo(VIDEO_CUT);
        } else if (view.getId() == R.id.btn_shift) {
            // 处理视频变速模块点击事件
            selectVideo(VIDEO_SHIFT);
        }  else if (view.getId() == R.id.btn_invert) {
            // 处理视频倒放模块点击事件
            selectVideo(VIDEO_INVERT);
        } else if (view.getId() == R.id.btn_mirror) {
            // 处理视频镜像模块点击事件
            selectVideo(VIDEO_MIRROR);
        } else if (view.getId() == R.id.btn_rotate) {
            // 处理视频旋转模块点击事件
            selectVideo(VIDEO_ROTATE);
        } else if (view.getId() == R.id.btn_water) {
            // 处理添加水印模块点击事件
            selectVideo(VIDEO_WATER);
        }
    }

    // 选择一个视频，并跳转到对应的编辑页面
    public void selectVideo(int v) {
        // 利用EasyPhotos库提供的方法创建一个相册
        EasyPhotos.createAlbum(getActivity(), false, new MyImageEngine())
                .filter("video")
                .setCount(1)
                .start(new SelectCallback() {
                    // The picker is limited to videos and to one selection by filter and setCount,
                    // so only index 0 of paths is used.
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // 选择视频回调函数
                        if(!paths.isEmpty()){
                            // 获取选中的第一个视频本地路径
                            String path = paths.get(0);
                            // The local path is wrapped as a file Uri, and the chosen editing
                            // activity reads the video from the intent's data field.
                            Uri uri = Uri.fromFile(new File(path));

                            // 将uri传递到剪辑Activity
                            Intent intent = null ;
                            // v is the argument captured from selectVideo; for example
                            // VIDEO_MIRROR, value 4, starts VideoMirrorActivity.
                            switch (v){
                                case VIDEO_CUT:
                                    intent = new Intent(getActivity(), VideoCutActivity.class);
                                    break;
                                case VIDEO_WATER:
                                    intent = new Intent(getActivity(), VideoWaterActivity.class);
                                    break;
                                case VIDEO_SHIFT:
                                    intent = new Intent(getActivity(), VideoShiftingActivity.class);
                                    break;
                                case VIDEO_MIRROR:
                                    intent = new Intent(getActivity(), VideoMirrorActivity.class);
                                    break;
                                case VIDEO_ROTATE:
                                    intent = new Intent(getActivity(), VideoRotateActivity.class);
                                    break;
                                case VIDEO_INVERT:
                                    intent = new Intent(getActivity(), VideoInvertActivity.class);
                                    break;
                                default:
                                    break;
                            }
                            // If the request code matched none of the cases, intent is still null
                            // here and setData throws; only the six VIDEO_* codes above are ever
                            // passed in.
                            intent.setData(uri);

                            startActivity(intent);
                        } else{
                            // An empty result shows a short toast and starts no activity.
                            Toast.makeText(getActivity(), "视频未选择!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    // 当fragment对应的布局被销毁时，将binding置为null
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    //使用Glide加载图片的引擎类
    public class MyImageEngine implements ImageEngine {
        /**
         * Each load hands Glide the picker's context, so Glide ties the request to that context's
         * lifecycle and handles caching and decoding.
         */
        @Override
        public void loadPhoto(@NonNull Context context, @NonNull String photoPath, @NonNull ImageView imageView) {
            Glide.with(context).load(photoPath).into(imageView);
        }

        @Override
        public void loadGifAsBitmap(@NonNull Context context, @NonNull String gifPath, @NonNull ImageView imageView) {
            // asBitmap decodes only the first frame, so the GIF appears as a still image; loadGif
            // below uses asGif to play it.
            Glide.with(context).asBitmap().load(gifPath).into(imageView);
        }

        @Override
        public void loadGif(@NonNull Context context, @NonNull String gifPath, @NonNull ImageView imageView) {
            Glide.with(context).asGif().load(gifPath).into(imageView);
        }

        @Override
        public Bitmap getCacheBitmap(@NonNull Context context, @NonNull String path, int width, int height) throws Exception {
            // 从地址下载图片，并缩放到指定大小
            Bitmap myBitmap = null;
            try {
                // The path is opened as a URL, so a plain file path without a scheme throws
                // MalformedURLException, an IOException subtype, and the method ends up returning
                // null.
                URL url = new URL(path);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                // try-with-resources closes the stream, and the finally block disconnects the
                // connection even when decoding throws.
                try (InputStream is = conn.getInputStream()) {
                    myBitmap = BitmapFactory.decodeStream(is);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // decodeStream returns null for undecodable data, and that null is passed back as is;
            // otherwise the bitmap is stretched with filtering to exactly width by height without
            // keeping the aspect ratio, so a 400x200 image asked for at 100x100 becomes 100x100.
            if (myBitmap != null) {
                return Bitmap.createScaledBitmap(myBitmap, width, height, true);
            } else {
                return myBitmap;
            }
        }
    }

}
