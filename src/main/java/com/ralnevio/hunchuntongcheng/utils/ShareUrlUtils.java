/*
 * Builds share links for content pages under WEB_BASE_URL. Each template fills in the content id
 * with String.format. The builders then append SHARE_URL_SUFFIX and, when a user id is given, an
 * scode parameter that Util.encodeScode computes from that id. An empty or null user id produces a
 * link without scode. The templates are static constants and the methods keep no state.
 */
package com.ralnevio.hunchuntongcheng.utils;

import com.ralnevio.hunchuntongcheng.config.Constant;
import com.ralnevio.hunchuntongcheng.core.utils.StringUtils;
import com.ralnevio.hunchuntongcheng.data.LoginBean;

public class ShareUrlUtils {
    /**
     * Each template carries accid=204 and a %s for the id. Most also end with SHARE_URL_SUFFIX, so
     * a built link carries the suffix after the id and again at the end.
     */
    private static final String outShopUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/outshop.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String shopUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/shop.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String bbsDetailUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/bbs_detail.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String usedItemUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/useditem.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String houseUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/house.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String newsUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/news.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    /**
     * This template has no suffix of its own, so buildProductUrl's result carries it only at the
     * end.
     */
    private static final String productUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/product.php?accid=204&id=%s";
    private static final String yellowPagesUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/yellow.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    /**
     * The positional %1$s and %2$s take pid and tid in that order.
     */
    private static final String oneYuanDetailUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/1yuan_products_detail.php?accid=204&pid=%1$s&tid=%2$s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String oneYuanCommentUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/1yuan_products_comment.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String luckMoneyDetailUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/luck_moneys_detail.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String myLuckMoneysUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/myluck_moneys.php?accid=204&uid=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String jobDetailUrl=Constant.TypeLable.WEB_BASE_URL
            +"wweb_8/job_detail.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String dynamicUrl = Constant.TypeLable.WEB_BASE_URL
            + "wweb_8/dynamic.php?accid=204&id=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;
    private static final String memberInvitesUrl = Constant.TypeLable.WEB_BASE_URL
            + "/wweb_8/member_invites.php?accid=204&uid=%s"
            + Constant.TypeLable.SHARE_URL_SUFFIX;

    /**
     * An empty or null uid returns an empty string instead of a link. Otherwise the uid both fills
     * the template and feeds encodeScode.
     */
    public static String buildMyLuckMoneysUrl(String uid) {
        if (StringUtils.isEmpty(uid)) {
            return "";
        } else {
            return String.format(myLuckMoneysUrl, uid) + "&scode=" + Util.encodeScode(uid)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }

    }

    /**
     * Takes a url that is already built. A missing LoginBean, or one with an empty id, gets only
     * the suffix; otherwise the scode from the bean's id goes before the suffix.
     */
    public static String buildUrlWithLogin(String url, LoginBean loginBean) {
        if (null == loginBean || StringUtils.isEmpty(loginBean.id)) {
            return url + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return url + "&scode=" + Util.encodeScode(loginBean.id)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * The per-type builders below share this shape: the content id fills the template, then
     * "&scode=" plus the encoded login user id when that id is non-empty, then the suffix. A null
     * content id is formatted as the text "null".
     */
    public static String buildYellowPagesUrl(String mId, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(yellowPagesUrl, mId) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(yellowPagesUrl, mId) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * Both ids go into the detail template before the optional scode.
     */
    public static String buildOneYuanDetailUrl(String pid, String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(oneYuanDetailUrl, pid, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(oneYuanDetailUrl, pid, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * Adds no scode and no extra suffix, so the template's own suffix is the only one.
     */
    public static String buildMemberInvitesUrl(String userId) {
        return String.format(memberInvitesUrl, userId);
    }

    /**
     * The suffix is added only for a missing or id-less LoginBean; a logged-in user's url is
     * returned exactly as passed.
     */
    public static String appendTagIfAnonymous(String url, LoginBean loginBean) {
        if (null == loginBean || StringUtils.isEmpty(loginBean.id)) {
            return url + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return url;
        }
    }

    public static String buildLuckMoneyDetailUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(luckMoneyDetailUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(luckMoneyDetailUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    public static String buildProductUrl(String pid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(productUrl, pid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(productUrl, pid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * The same scode-then-suffix step as the builders, applied to a url the caller has already
     * formatted.
     */
    public static String appendScode(String url, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return url + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            //登录状态的转发需要用户id
            return url + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }
    /**
     * tid fills the id parameter of the news template.
     */
    public static String buildNewsUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(newsUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(newsUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * tid fills the id parameter of the used-item template.
     */
    public static String buildUsedItemUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return  String.format(usedItemUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(usedItemUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * tid fills the id parameter of the house template.
     */
    public static String buildHouseUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(houseUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(houseUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }
    /**
     * tid fills the id parameter of the bbs detail template.
     */
    public static String buildBbsDetailUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(bbsDetailUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(bbsDetailUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }
    /**
     * tid fills the id parameter of the shop template, as buildOutShopUrl does for the outshop
     * template.
     */
    public static String buildShopUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(shopUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(shopUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    public static String buildOutShopUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(outShopUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(outShopUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * tid fills the id parameter of the comment template, not a tid parameter.
     */
    public static String buildOneYuanCommentUrl(String tid, String loginUserId) {
        if (StringUtils.isEmpty(loginUserId)) {
            return  String.format(oneYuanCommentUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(oneYuanCommentUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }

    /**
     * tid fills the id parameter of the job detail template.
     */
    public static String buildJobDetailUrl(String tid,String loginUserId){
        if (StringUtils.isEmpty(loginUserId)) {
            return String.format(jobDetailUrl, tid) + Constant.TypeLable.SHARE_URL_SUFFIX;
        } else {
            return String.format(jobDetailUrl, tid) + "&scode=" + Util.encodeScode(loginUserId)+Constant.TypeLable.SHARE_URL_SUFFIX;
        }
    }
}
