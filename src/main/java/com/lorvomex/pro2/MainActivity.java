/*
 * Builds a description of the device, posts it to the config service and shows the answer in the
 * title. It then asks for three market quotes and shows each one's close price and change since
 * open. Each request goes to BaseApi with a callback that writes into TextViews found before the
 * request starts.
 */
package com.lorvomex.pro2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvomex.pro2.bean.MsgBean;
import com.lorvomex.pro2.bean.ParamsMap;
import com.lorvomex.pro2.bean.SysConfigBean;
import com.lorvomex.pro2.bean.SysConfigBean2;
import com.lorvomex.pro2.client.Api;
import com.lorvomex.pro2.client.BaseApi;

import io.reactivex.Observable;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Api api = BaseApi.createApi(Api.class);

        MsgBean msgBean = new MsgBean();
        msgBean.setDeviceName(Build.DEVICE);
        msgBean.setPhoneModel(Build.MODEL);
        msgBean.setDeviceManufacturer(Build.MANUFACTURER);
        // ANDROID_ID is read through the content resolver, so a value put into Settings.Secure
        // beforehand is the one that gets sent.
        msgBean.setAndroid_id(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        ParamsMap map = new ParamsMap();
        // The whole MsgBean travels as one JSON string under the single key "data".
        map.put("data", new Gson().toJson(msgBean));

        TextView title = findViewById(R.id.title);
        BaseApi.request(api.getConfig(map), new BaseApi.IResponseListener<SysConfigBean>() {
            @Override
            public void onSuccess(SysConfigBean sysConfigBean) {
                // The title shows SysConfigBean's own toString, so its format decides what the
                // user reads.
                title.setText(sysConfigBean.toString());
            }

            @Override
            public void onFail() {
                title.setText("Config request failed");
            }
        });

        showQuote(api.getbtcusdt(), R.id.tv_price_btc, R.id.tv_percent_btc);
        showQuote(api.getethusdt(), R.id.tv_price_eth, R.id.tv_percent_eth);
        showQuote(api.getxrpusdt(), R.id.tv_price_xrp, R.id.tv_percent_xrp);
    }

    private void showQuote(Observable<SysConfigBean2> quote, int priceId, int percentId) {
        TextView price = findViewById(priceId);
        TextView percent = findViewById(percentId);
        BaseApi.request2(quote, bean -> {
            // A quote without a tick returns early and leaves both views empty.
            if (bean.tick == null) return;
            price.setText(String.valueOf(bean.tick.close));
            // Change is (close - open) / open * 100 with two decimals, e.g. open 60000, close
            // 61200 gives "2.00%". String.format uses the default locale, so the decimal separator
            // follows it. With open 0 the double division gives Infinity or NaN rather than
            // throwing.
            percent.setText(String.format("%.2f%%", (bean.tick.close - bean.tick.open) / bean.tick.open * 100));
        });
    }
}
