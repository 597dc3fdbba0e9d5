package com.ralnevio.hunchuntongcheng.config;

/**
 * 常量
 */
public class Constant {

    public static class TypeLable {

        /**
         * 价格单位，跟在金额后面
         */
        public static final String PRICE_UNIT = "元";

        /**
         * 分享网站的根地址。The real site is not known, so this points at this machine.
         */
        public static final String WEB_BASE_URL = "http://localhost/";

        /**
         * 标记分享出去的链接
         */
        public static final String SHARE_URL_SUFFIX = "&from=share";
    }
}
