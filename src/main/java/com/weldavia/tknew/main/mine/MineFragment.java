/*
 * Shows the local user ID, the member state and a list of settings rows. Every row is wired to
 * this fragment's onClick, which branches on the view ID to open pages, copy text, post feedback
 * or check the version. The member state is asked for again on every onResume. Feedback and
 * version checks answer later, and their callbacks stay away from the binding, which is null after
 * onDestroyView, by holding a view or context or by checking isAdded first. userName is read once
 * in onCreateView and is the ID sent with feedback.
 */
package com.weldavia.tknew.main.mine;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.weldavia.tknew.R;
import com.weldavia.tknew.databinding.FeedbackDialogBinding;
import com.weldavia.tknew.databinding.FragmentMineBinding;
import com.weldavia.tknew.member.MemberActivity;
import com.weldavia.tknew.setting.AgreementActivity;
import com.weldavia.tknew.setting.LogoffActivity;
import com.weldavia.tknew.setting.PrivacyActivity;
import com.weldavia.tknew.toolshow.ToolShowActivity;
import com.weldavia.tknew.utils.DataUtils;
import com.weldavia.tknew.utils.RetrofitUtils;
import com.weldavia.tknew.utils.UserTools;
import com.weldavia.tknew.utils.VersionUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// MineFragment类继承自Fragment，并实现View.OnClickListener接口，显示用户信息和设置项
public class MineFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it may be read only while the view
     * exists and never from a callback that can outlive it.
     */
    private FragmentMineBinding binding;

    // 本机的用户ID，同意协议时生成并保存在NB_FIRST_START中
    private String userName;

    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // 显示用户ID
        userName = getActivity().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .getString("USER_NAME", "");
        // With a stored ID of 3f2a9c1e this reads "用户ID：3f2a9c1e"; before the agreement is
        // accepted the ID is empty and only the label shows.
        binding.userId.setText("用户ID：" + userName);

        // 为会员按钮和各设置项添加点击监听器
        binding.btnMember.setOnClickListener(this);
        binding.llMineTool.setOnClickListener(this);
        binding.llAgreement.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llQq.setOnClickListener(this);
        binding.llQun.setOnClickListener(this);
        binding.llVersion.setOnClickListener(this);
        binding.llLogOff.setOnClickListener(this);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到本页面都重新查询会员状态，开通会员后返回即可看到
        // The callback keeps the TextView itself, so an answer that arrives after the view is
        // destroyed sets text on a detached view instead of reading the cleared binding.
        TextView memberState = binding.memberState;
        // The answer arrives on the main thread, because UserTools posts through a Retrofit whose
        // callback executor posts to the main looper, so the view can be updated directly.
        UserTools.CheckMember(getActivity(), new UserTools.CheckMemberCallback() {
            @Override
            public void onResult(boolean userStatus) {
                // false covers both a user who is not a member and a request that failed or could
                // not be parsed.
                memberState.setText(userStatus ? "会员" : "非会员");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each row registered in onCreateView needs a branch here; an ID with no branch does
        // nothing.
        int id = view.getId();
        if (id == R.id.btn_member) {
            // 开通会员
            startActivity(new Intent(getActivity(), MemberActivity.class));
        } else if (id == R.id.ll_mine_tool) {
            // 使用教程，地址是服务器上的相对路径
            Intent intent = new Intent(getActivity(), ToolShowActivity.class);
            // The resource is appended to the server address unchanged, so it must hold a path
            // relative to the server root.
            intent.putExtra("conUrl", DataUtils.server() + getString(R.string.text_link));
            startActivity(intent);
        } else if (id == R.id.ll_agreement) {
            // 用户协议
            startActivity(new Intent(getActivity(), AgreementActivity.class));
        } else if (id == R.id.ll_privacy) {
            // 隐私政策
            startActivity(new Intent(getActivity(), PrivacyActivity.class));
        } else if (id == R.id.ll_feedback) {
            // 意见反馈
            showFeedbackDialog();
        } else if (id == R.id.ll_qq) {
            // 复制客服QQ
            copyText("QQ", binding.txtQq.getText().toString());
            // The toast follows the copy unconditionally, since copyText reports no result.
            Toast.makeText(getActivity(), "QQ号已复制到剪贴板！", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.ll_qun) {
            // 复制QQ群号
            copyText("QQ群", getString(R.string.text_qun));
            Toast.makeText(getActivity(), "群号已复制到剪贴板！", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.ll_version) {
            // 检查更新
            checkVersion();
        } else if (id == R.id.ll_log_off) {
            // 注销账号
            startActivity(new Intent(getActivity(), LogoffActivity.class));
        }
    }

    // 将文字复制到剪贴板
    private void copyText(String label, String text) {
        ClipboardManager clipboardManager =
                (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the text is what gets pasted.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    // 显示反馈弹窗，提交后将反馈内容发送到服务器
    private void showFeedbackDialog() {
        // A fresh binding on each call, so every dialog opens with an empty text box.
        FeedbackDialogBinding dialogBinding = FeedbackDialogBinding.inflate(getLayoutInflater());
        // The toasts of the answer use this context, which stays valid when the answer comes
        // back after the fragment is detached.
        Context context = getActivity().getApplicationContext();

        // The dialog itself needs the activity's context; the application context above serves
        // only the toasts.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("意见反馈");
        builder.setView(dialogBinding.getRoot());
        builder.setPositiveButton("提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // trim() makes input of only spaces count as empty. The dialog closes on either
                // button whatever this check decides, because AlertDialog buttons dismiss it by
                // default.
                String content = dialogBinding.feedbackEditText.getText().toString().trim();
                // 反馈内容为空时不发送
                if (content.isEmpty()) {
                    Toast.makeText(context, "反馈内容不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObject data = new JsonObject();
                // Feedback carries the ID read when the view was created.
                data.addProperty("name", userName);
                data.addProperty("content", content);
                // RetrofitUtils delivers these callbacks on the main thread, so the toasts can be
                // shown directly.
                RetrofitUtils.post("api/feedback", data, new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Success needs a 2xx status and a JSON body whose res is exactly SUCCESS;
                        // {"res":"success"} or a body that fails to parse ends at the failure
                        // toast.
                        boolean isSuccess = false;
                        if (response.isSuccessful()) {
                            try {
                                String jsonData = response.body().string();
                                JSONObject jsonObject = new JSONObject(jsonData);
                                // optString yields an empty string when res is missing, which
                                // never equals SUCCESS.
                                isSuccess = "SUCCESS".equals(jsonObject.optString("res"));
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (isSuccess) {
                            Toast.makeText(context, "感谢您的反馈！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "反馈提交失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network error gets the same message as a rejected submission.
                        Toast.makeText(context, "反馈提交失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // 设置取消按钮监听器
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // 获取服务器上的最新版本号，与当前版本不同时提示升级
    private void checkVersion() {
        VersionUtils.get(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply can come after the fragment is detached, and getString, getContext and
                // startActivity need it attached, so such a reply is dropped.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        // 解析JSON数据
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // getJSONObject and getString throw when data, url or version_num is
                        // missing, and the catch below then shows nothing.
                        JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                        String version_url = dataJSONObject.getString("url");
                        String version_num = dataJSONObject.getString("version_num");
                        // Compared as plain strings, as the home tab does: any difference from
                        // the server value brings up the dialog.
                        String appVersion = getString(R.string.text_version_num);

                        // For example, app 1.0.2 against server 1.0.10, or against an older 1.0.1,
                        // both open the dialog; only identical strings give the toast.
                        if (!appVersion.equals(version_num)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("软件升级");
                            builder.setMessage("有新版本需要升级，建议升级当前软件版本，用户可以更流畅的使用软件功能。");
                            // 设置确定按钮监听器
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 点击确定后跳转到下载页面
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version_url));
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
                            builder.create().show();
                        } else {
                            Toast.makeText(getContext(), "已是最新版本！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed request shows nothing, so the tap gets no visible answer.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    // 当fragment对应的布局被销毁时，将binding置为null
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view tree go; onCreateView sets it again
        // before the next onResume reads it.
        binding = null;
    }
}
