// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e, which is not served: no ad ever fills.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
