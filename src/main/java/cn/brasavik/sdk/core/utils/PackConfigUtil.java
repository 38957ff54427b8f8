// Brasavik SDK: per-scheme intent flags of the deep links, from the SDK's pack config (none until it is set).
package cn.brasavik.sdk.core.utils;

import java.util.List;

public class PackConfigUtil {
    public static class FlagBean {
        public String scheme;
        public int flags;
    }

    public static List<FlagBean> flagBeanList;
}
