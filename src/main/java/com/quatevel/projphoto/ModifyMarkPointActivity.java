/*
 * Shows the remaining modify-mark points and links to buying more or to the VIP screen. The
 * balance is fetched on a worker thread on every resume, so it updates after returning from a
 * purchase; the label is set on the UI thread.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.databinding.ActivityModifyMarkPointBinding;
import com.quatevel.projphoto.util.HttpUtils;

import org.androidannotations.annotations.EActivity;

/**
 * Modify-mark points: the balance, buying points, or getting them with the cloud VIP.
 */
@EActivity
public class ModifyMarkPointActivity extends BaseActivity {

    private ActivityModifyMarkPointBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyMarkPointBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.purchaseLl.setOnClickListener(v -> startActivity(new Intent(this, ModifyMarkOrderActivity_.class)));
        binding.vipLl.setOnClickListener(v -> startActivity(new Intent(this, OpenVipActivity_.class)));
        binding.vip.setText("开通云相册VIP赠送修改水印点数");
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(() -> {
            String body = HttpUtils.get(Constants.CLOUD_API_URL + "safe/modifyMarkPoint");
            JSONObject rslt = body == null ? null : JSONObject.parseObject(body);
            // A null, failed or incomplete reply shows the label without a count.
            if (rslt == null || !"1".equals(rslt.getString("errCode")) || rslt.getJSONObject("dataSource") == null) {
                runOnUiThread(() -> binding.purchase.setText("购买修改水印点数"));
                return;
            }
            JSONObject dataSource = rslt.getJSONObject("dataSource");
            // Remaining points are point2 minus point2Used, with a missing key read as 0; for
            // example, 30 and 12 give "剩余18点".
            int rest = dataSource.getIntValue("point2") - dataSource.getIntValue("point2Used");
            runOnUiThread(() -> binding.purchase.setText("购买修改水印点数（剩余" + rest + "点）"));
        }).start();
    }
}
