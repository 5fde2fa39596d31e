/*
 * Runs the membership purchase screen: it loads the priced plans and user comments from the
 * server, shows them in auto-scrolling lists, and starts an Alipay or WeChat payment for the
 * chosen plan. The selected plan (mChargeBean), the last trade number and the user name are shared
 * fields that the button handler, the Alipay result handler and onResume all read. Alipay's
 * blocking pay call runs on a worker thread and posts its result map back through mHandler, which
 * records the order on success. For WeChat, the trade is saved to the "ORDER_START" preferences
 * before the SDK request, and onResume later asks the server whether that trade succeeded before
 * recording the order.
 */
package com.weldavia.tknew.member;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldavia.tknew.R;
import com.weldavia.tknew.adapter.ChargeAdapter;
import com.weldavia.tknew.adapter.CommentAdapter;
import com.weldavia.tknew.adapter.MyAdapter;
import com.weldavia.tknew.adapter.MyOrderAdapter;
import com.weldavia.tknew.bean.ChargeBean;
import com.weldavia.tknew.bean.CommentBean;
import com.weldavia.tknew.bean.OrderBean;
import com.weldavia.tknew.bean.WxpayBean;
import com.weldavia.tknew.pay.PayResult;
import com.weldavia.tknew.utils.CommonUtils;
import com.weldavia.tknew.utils.DataUtils;
import com.weldavia.tknew.utils.HttpUtils;
import com.weldavia.tknew.utils.RetrofitUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberActivity extends AppCompatActivity {
    private ChargeAdapter adapter;
    private MyAdapter adapter1;
    private List<ChargeBean> chargeBeans;
    /**
     * Copy of the plan the user last picked. It is null until the plan list loads and its first
     * entry is applied, which is what the pay button tests before starting any payment.
     */
    private ChargeBean mChargeBean;
    /**
     * Trade number of the most recent payment attempt, rebuilt on each pay click. The Alipay
     * success branch in mHandler reads it when it records the order.
     */
    private String tradeNumber;
    private SharedPreferences preferences;
    /**
     * Read once in onCreate. It is appended to each trade number and sent with each recorded
     * order; it is empty when no name was stored.
     */
    private String userName;
    /**
     * Handle on the "ORDER_START" file that links a WeChat payment to its later status check in
     * onResume.
     */
    private SharedPreferences preferences1;
    /**
     * Read by setStatusBar during onCreate, so a change only takes effect if it is made before
     * onCreate runs.
     */
    protected boolean useThemestatusBarColor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags and status bar colour are already set
        // when the layout is inflated.
        setStatusBar();
        setContentView(R.layout.activity_member);
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView1 = findViewById(R.id.recyclerview1);

        // 创建 LinearLayoutManager 对象并设置 orientation 为 HORIZONTAL
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        // 将 LinearLayoutManager 对象设置到 RecyclerView 中
        recyclerView1.setLayoutManager(layoutManager);
        // Fills the horizontal strip with 50 generated purchase lines; the list is fixed for the
        // life of the screen.
        List<String> stringList = generateRandomList(50);
        MyOrderAdapter adapter = new MyOrderAdapter(stringList);

        // 设置适配器到 RecyclerView 中
        recyclerView1.setAdapter(adapter);

        // 创建 Handler 对象
        Handler handler = new Handler();

        // 定义 Runnable 对象
        Runnable runnable = new Runnable() {
            // Each run moves the strip 15 px and reposts itself 50 ms later, about 300 px per
            // second. The isDestroyed check is the only thing that ends this self-posting chain
            // once the activity is gone.
            @Override
            public void run() {
                // 页面销毁后停止滚动
                if (isDestroyed()) {
                    return;
                }
                // 每次向右滑动15像素
                recyclerView1.smoothScrollBy(15, 0);

                // 重新设置定时器
                handler.postDelayed(this, 50);
            }
        };

        // 设置定时器间隔为 50ms
        handler.postDelayed(runnable, 50);


        TextView textView=findViewById(R.id.member_userid);
        // A local variable that shadows the unrelated field of the same name; only the stored user
        // name is taken from it.
        SharedPreferences preferences = getSharedPreferences("NB_FIRST_START", 0);
        userName = preferences.getString("USER_NAME", "");
        textView.setText("用户ID："+userName);
        RecyclerView recyclerView=findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager1);
        // The plan list drives the default selection. A response field that is missing or not a
        // string makes getString throw, and that exception is rethrown below.
        DataUtils.get("api/charge", new DataUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                try {
                    // A fresh list on each success, so the click listener and the index-0 default
                    // always refer to the list the adapter was built from.
                    chargeBeans = new ArrayList<>();
                    for (int i = 0; i < response.length() ; i++) {
                        JSONObject jsonObject = response.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String title = jsonObject.getString("title");
                        String new_price = jsonObject.getString("new_price");
                        String price = jsonObject.getString("price");
                        String describe = jsonObject.getString("describe");
                        ChargeBean chargeBean = new ChargeBean(id,title,new_price,price,describe);
                        chargeBeans.add(chargeBean);
                    }
                    // The list is built inside the callback, but the adapter and the default
                    // selection are set on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A click highlights the row and replaces mChargeBean with a copy of
                            // that plan. Payment reads only mChargeBean, never the adapter.
                            adapter1 = new MyAdapter(chargeBeans, new MyAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    adapter1.setSelectedItem(position);
                                    String id = chargeBeans.get(position).getId();
                                    String title = chargeBeans.get(position).getTitle();
                                    String new_price = chargeBeans.get(position).getNewPrice();
                                    String old_price = chargeBeans.get(position).getPrice();
                                    String describe = chargeBeans.get(position).getDescription();
                                    mChargeBean = new ChargeBean(id,title,new_price,old_price,describe);
                                }
                            });
                            // Preselects the first plan, both in the adapter and in mChargeBean.
                            // This needs a non-empty response, because chargeBeans.get(0) is read
                            // unconditionally.
                            adapter1.setSelectedItem(0);
                            recyclerView.setAdapter(adapter1);
                            String id = chargeBeans.get(0).getId();
                            String title = chargeBeans.get(0).getTitle();
                            String new_price = chargeBeans.get(0).getNewPrice();
                            String old_price = chargeBeans.get(0).getPrice();
                            String describe = chargeBeans.get(0).getDescription();
                            mChargeBean = new ChargeBean(id,title,new_price,old_price,describe);
                        }
                    });

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // On failure no plan is ever set, so mChargeBean stays null and the pay button
                // only shows the "no plan chosen" toast.
                e.printStackTrace();
            }
        });


        LinearLayout  llZfb = findViewById(R.id.ll_zfb_pay);
        LinearLayout llWx = findViewById(R.id.ll_wx_pay);
        ImageView imZfb = findViewById(R.id.ll_zfb_pay_img);
        ImageView imWx = findViewById(R.id.ll_wx_pay_img);
        // The Alipay row starts highlighted in the layout, but performClick below switches the
        // default to WeChat.
        llZfb.setSelected(true);
        imZfb.setVisibility(View.VISIBLE);
        llZfb.setBackgroundResource(R.drawable.charge_select);
        llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llZfb.setSelected(true);
                llWx.setSelected(false);
                imZfb.setVisibility(View.VISIBLE);
                imWx.setVisibility(View.INVISIBLE);
                llZfb.setBackgroundResource(R.drawable.charge_select);
                llWx.setBackgroundResource(R.drawable.box_small_bg);
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llZfb.setSelected(false);
                llWx.setSelected(true);
                imZfb.setVisibility(View.INVISIBLE);
                imWx.setVisibility(View.VISIBLE);
                llWx.setBackgroundResource(R.drawable.charge_select);
                llZfb.setBackgroundResource(R.drawable.box_small_bg);
            }
        });
        // Runs the WeChat listener synchronously, so WeChat is the selected method when the screen
        // first appears. The pay handler decides by the rows' isSelected state.
        llWx.performClick();


        ListView listView = findViewById(R.id.lv_comment);
        //禁止触摸
        listView.setOnTouchListener(new View.OnTouchListener() {
            // Consuming every touch means the user cannot scroll the comment list; only the timer
            // below moves it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 返回 true，表示事件已经被处理，不再传递给 ListView
                return true;
            }
        });

        // Filled by the callback and then handed to the adapter. Each successful response appends
        // to this same list.
        List<CommentBean> commentList = new ArrayList<>();
        DataUtils.get("api/comment", new DataUtils.HttpCallback() {
            @Override
            public void onSuccess(JSONArray response) {
                try {
                    for (int i = 0; i < response.length() ; i++) {
                        JSONObject jsonObject = response.getJSONObject(i);
                        String content = jsonObject.getString("content");
                        CommentBean commentBean = new CommentBean(content);
                        commentList.add(commentBean);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listView.setAdapter(new CommentAdapter(getApplicationContext(),commentList));
                            Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                // count is the position last scrolled to. With 3 comments the
                                // ticks go to 0, 1, 2, then 3 (equal to the count), then reset to
                                // -1, then 0 again: a cycle of five 1.5 s ticks.
                                int count=-1;
                                @Override
                                public void run() {
                                    // 页面销毁后停止滚动
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // count only equals the adapter count after the tick that
                                    // scrolled one past the last index, so the reset happens on
                                    // the following tick.
                                    if (count==listView.getAdapter().getCount())
                                    {
                                        count=-1;
                                        listView.smoothScrollToPosition(count);
                                    }
                                    else {
                                        listView.smoothScrollToPosition(++count);
                                    }
                                    // Each tick reposts itself after 1500 ms; as with the strip
                                    // above, only isDestroyed stops it.
                                    handler2.postDelayed(this, 1500);
                                }
                            }, 1500);
                        }
                    });

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
            }
        });

        Button btnPay = findViewById(R.id.btn_start_pay);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The method branch follows the isSelected state set by the two row listeners. If
                // neither row is selected, the "no payment method" toast is shown.
                if (mChargeBean != null) {
                    if (llZfb.isSelected()){
                        if (CommonUtils.isZFBInstalled(getApplicationContext())) {
                            // Current epoch milliseconds between a fixed prefix and the user name
                            // make the trade number; the Alipay form uses "_" as the separator and
                            // the WeChat form below uses "-".
                            tradeNumber = "2023" + System.currentTimeMillis() +"_"+userName;
                            JsonObject data = new JsonObject();
                            data.addProperty("trade", tradeNumber);
                            data.addProperty("subject", mChargeBean.getTitle());
                            data.addProperty("price", mChargeBean.getNewPrice());
                            data.addProperty("body", mChargeBean.getDescription());

                            // The server builds the signed Alipay order string from these four
                            // fields and returns it in the body.
                            RetrofitUtils.post("alipay/AopClientTool.php", data, new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            String h = response.body().string();
                                            Log.d("xxxyyy", "onFailure: "+h);
                                            // The body arrives HTML-escaped. fromHtml turns
                                            // entities such as &amp; back into characters, so the
                                            // order string handed to payV2 is unescaped.
                                            Spanned spanned = Html.fromHtml(h, Html.FROM_HTML_MODE_LEGACY);
                                            String unescapedHtml = spanned.toString();
                                            payV2(unescapedHtml);
                                        } else {
                                            Toast.makeText(getApplicationContext(), "支付宝订单生成失败1!", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), "支付宝订单生成失败2!", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    Toast.makeText(getApplicationContext(), "支付宝订单生成失败3!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(getApplicationContext(), "未安装支付宝，请先安装！", Toast.LENGTH_SHORT).show();
                        }

                    }else if (llWx.isSelected()) {
                        if (CommonUtils.isWXInstalled(getApplicationContext())) {
                            // A pay click overwrites tradeNumber, so only the latest attempt's
                            // number is kept.
                            tradeNumber="2023" + System.currentTimeMillis() +"-"+userName;
                            JsonObject data = new JsonObject();
                            data.addProperty("trade",tradeNumber);
                            data.addProperty("description", mChargeBean.getTitle());
                            data.addProperty("price", mChargeBean.getNewPrice());

                            RetrofitUtils.post("wxpay/WxPayTool.php", data, new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    try {
                                        if (response.isSuccessful()) {
                                            // The plan and trade are written to preferences before
                                            // the response is parsed or the WeChat app opens. That
                                            // way the check in onResume can still find the trade
                                            // after the user returns to this screen.
                                            preferences1 = getSharedPreferences("ORDER_START", 0);
                                            SharedPreferences.Editor editor2 = preferences1.edit();
                                            editor2.putString("TITLE",mChargeBean.getTitle());
                                            editor2.putString("PRICE",mChargeBean.getNewPrice());
                                            editor2.putString("TRADE",tradeNumber);
                                            editor2.apply();
                                            String jsonData = response.body().string();
                                            Log.d("xxxyyy", "onResponse: "+jsonData);
                                            // 使用 JSONObject 解析数据
                                            JSONObject jsonObject = new JSONObject(jsonData);
                                            String appid = jsonObject.getString("appid");
                                            String merid = jsonObject.getString("merid");
                                            String preid = jsonObject.getString("preid");
                                            String nonce = jsonObject.getString("nonce");
                                            String timestamp = jsonObject.getString("timestamp");
                                            String signature = jsonObject.getString("sign");
                                            WxpayBean wxpayBean = new WxpayBean(appid,merid,preid,nonce,timestamp,signature);
                                            wxPay(wxpayBean);
                                        } else {
                                            Toast.makeText(getApplicationContext(), "微信订单生成失败1!", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), "微信订单生成失败2!", Toast.LENGTH_SHORT).show();
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    Toast.makeText(getApplicationContext(), "微信订单生成失败3!", Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            Toast.makeText(getApplicationContext(), "未安装微信，请先安装！", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "未选择支付方式！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "未选择会员套餐！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds size strings of the form "1***" + digit + "于" + minutes + text + plan name, then
     * returns them in shuffled order.
     */
    private List<String> generateRandomList(int size) {
        List<String> randomList = new ArrayList<>();
        String[] consumptionTypes = {"终生会员", "年卡"};

        for (int i = 0; i < size; i++) {
            // (int)(Math.random()*10) gives 0 to 9, and (int)(Math.random()*30 + 1) gives 1 to 30.
            // For example, 0.42 and 0.5 give "1***4于16 分钟前，购买了 ".
            String flakedString = "1***" + (int) (Math.random() * 10) + "于" + (int) (Math.random() * 30 + 1)  +" 分钟前，购买了 ";
            // Gives 0 or 1, a valid index into the two-entry consumptionTypes array.
            int randomType = (int) (Math.random() * 2);
            flakedString += consumptionTypes[randomType];
            randomList.add(flakedString);
        }

        Collections.shuffle(randomList); // 打乱顺序

        return randomList;
    }

    /**
     * Turns the server's prepay fields into a PayReq and hands it to the WeChat app. sendReq
     * returns without the payment outcome, which this class looks up later in onResume.
     */
    public void wxPay(WxpayBean wxpayBean){
        IWXAPI api = WXAPIFactory.createWXAPI(MemberActivity.this,"YOUR_WX_APP_ID");
        // Registers with the app id returned by the server for this order, not with the id passed
        // to createWXAPI.
        api.registerApp(wxpayBean.getAppId());
        PayReq request = new PayReq();
        request.appId = wxpayBean.getAppId();
        request.partnerId = wxpayBean.getMerId();
        request.prepayId = wxpayBean.getPreId();
        // The WeChat SDK requires this fixed package value for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxpayBean.getNonce();
        request.timeStamp = wxpayBean.getTimestamp();
        request.sign = wxpayBean.getSignature();
        api.sendReq(request);
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Tag on messages from the pay thread, so mHandler can tell Alipay results apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during construction on the main thread, so its no-argument Handler is bound to the
     * main looper. Results that payV2 posts from its worker thread are therefore handled on the UI
     * thread, where Toast is allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Result status strings come from the Alipay SDK, and only "9000" counts as
                    // paid here. Any other status, including a user cancel, takes the failure
                    // toast branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Records the paid order with "支付宝" as the method, using the current
                        // tradeNumber and mChargeBean. Both callbacks are empty, so a failed
                        // recording is silent.
                        HttpUtils.getInstance().post(DataUtils.server() + "api/addorder", new OrderBean(userName,tradeNumber, mChargeBean.getTitle(), mChargeBean.getNewPrice(),"支付宝"), new retrofit2.Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                            }
                        });
                        // 支付成功后，更新 UI 或进行其他操作
                        JSONObject obj = new JSONObject();
                        BigDecimal a = new BigDecimal(mChargeBean.getNewPrice());
                        BigDecimal b = new BigDecimal("100");
                        int c = a.multiply(b).intValue();
                    } else {
                        // 判断resultStatus 为非9000则代表支付失败
                        Toast.makeText(MemberActivity.this, "订单支付失败！", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The order string must already be signed and unescaped. The call returns at once, and the
     * result arrives later through mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(String eer) {
        // 订单信息
        final String orderInfo = eer;

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why this runs on a separate
                // thread and not on the UI thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Log.i("msp", result.toString());

                // The result map travels as msg.obj, and handleMessage casts it back to
                // Map<String, String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Also runs right after onCreate, so userName is already set. A trade left in preferences by
     * an earlier WeChat attempt is checked each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        preferences1 = getApplicationContext().getSharedPreferences("ORDER_START", 0);
        String title = preferences1.getString("TITLE", "");
        String price = preferences1.getString("PRICE", "");
        String trade = preferences1.getString("TRADE", "");
        // An empty TRADE means no WeChat attempt has been stored, so no server check is made.
        if (trade!=null&&!trade.isEmpty()){
            JsonObject data = new JsonObject();
            data.addProperty("trade",trade);
            // Asks the server for the status of the stored trade. The title and price sent with
            // the order come from preferences, not from mChargeBean, so they match the plan that
            // was actually paid.
            RetrofitUtils.post("wxpay/WxTool.php", data, new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            String jsonData = response.body().string();
                            JSONObject jsonObject = new JSONObject(jsonData);
                            String res = jsonObject.getString("res");
                            // Only the exact string "SUCCESS" records the order with "微信" as the
                            // method; any other value leaves nothing recorded.
                            if (res.equals("SUCCESS")){
                                HttpUtils.getInstance().post(DataUtils.server() + "api/addorder", new OrderBean(userName,trade, title, price,"微信"), new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }

    /**
     * The layout flags let content draw under the status bar, so the layout itself must leave room
     * for it.
     */
    protected void setStatusBar() {
        //状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // When false (the default), the bar is transparent and the screen's own background shows
        // through.
        if (useThemestatusBarColor) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colortheme));//设置状态栏颜色
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏透明
        }
    }
}
