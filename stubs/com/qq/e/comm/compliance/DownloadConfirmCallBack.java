// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e, which is not served: no ad ever fills.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
