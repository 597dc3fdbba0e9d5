/*
 * Checks the share-link builders of ShareUrlUtils for anonymous users, given an empty or null uid,
 * and for logged-in users, given a uid. Links are compared whole, so the expectations fix exactly
 * where the share tag and the scode go. Most page links get the tag once from their own template
 * and again at the end, with any scode between the two. The last test checks the LoginBean entry
 * points, which treat a null bean and a bean with no id alike.
 */
package com.ralnevio.hunchuntongcheng.utils;

import static org.junit.Assert.assertEquals;

import com.ralnevio.hunchuntongcheng.data.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareUrlUtilsTest {

    private static final String BASE = "http://localhost/wweb_8/";
    private static final String TAG = "&from=share";
    // "??>" is "Pz8+" in plain Base64: URL-safe and unpadded it is "Pz8-".
    private static final String UID = "??>";
    private static final String SCODE = "&scode=Pz8-";

    @Test
    public void anonymousLinksCarryTheTemplateAndTag() {
        // An anonymous page link ends with the tag twice: once from the page link and once from
        // appendScode, which adds only the tag when the uid is empty.
        String page = "?accid=204&id=7" + TAG + TAG;
        assertEquals(BASE + "news.php" + page, ShareUrlUtils.buildNewsUrl("7", ""));
        assertEquals(BASE + "useditem.php" + page, ShareUrlUtils.buildUsedItemUrl("7", null));
        assertEquals(BASE + "house.php" + page, ShareUrlUtils.buildHouseUrl("7", ""));
        assertEquals(BASE + "bbs_detail.php" + page, ShareUrlUtils.buildBbsDetailUrl("7", ""));
        assertEquals(BASE + "shop.php" + page, ShareUrlUtils.buildShopUrl("7", ""));
        assertEquals(BASE + "outshop.php" + page, ShareUrlUtils.buildOutShopUrl("7", ""));
        assertEquals(BASE + "yellow.php" + page, ShareUrlUtils.buildYellowPagesUrl("7", ""));
        assertEquals(BASE + "1yuan_products_comment.php" + page, ShareUrlUtils.buildOneYuanCommentUrl("7", ""));
        assertEquals(BASE + "luck_moneys_detail.php" + page, ShareUrlUtils.buildLuckMoneyDetailUrl("7", ""));
        assertEquals(BASE + "job_detail.php" + page, ShareUrlUtils.buildJobDetailUrl("7", ""));
        // The product link has no tag of its own, so only appendScode's tag is left.
        assertEquals(BASE + "product.php?accid=204&id=7" + TAG, ShareUrlUtils.buildProductUrl("7", ""));
        assertEquals(BASE + "1yuan_products_detail.php?accid=204&pid=1&tid=2" + TAG + TAG,
                ShareUrlUtils.buildOneYuanDetailUrl("1", "2", ""));
        // The invite link puts the uid into the query and gets the tag once, with no scode.
        assertEquals("http://localhost//wweb_8/member_invites.php?accid=204&uid=9" + TAG,
                ShareUrlUtils.buildMemberInvitesUrl("9"));
        assertEquals("u" + TAG, ShareUrlUtils.appendScode("u", ""));
    }

    @Test
    public void loggedInLinksAddTheEncodedScode() {
        assertEquals(BASE + "news.php?accid=204&id=7" + TAG + SCODE + TAG, ShareUrlUtils.buildNewsUrl("7", UID));
        assertEquals(BASE + "product.php?accid=204&id=7" + SCODE + TAG, ShareUrlUtils.buildProductUrl("7", UID));
        assertEquals(BASE + "1yuan_products_detail.php?accid=204&pid=1&tid=2" + TAG + SCODE + TAG,
                ShareUrlUtils.buildOneYuanDetailUrl("1", "2", UID));
        // The uid goes into the query as given and again in encoded form as the scode.
        assertEquals(BASE + "myluck_moneys.php?accid=204&uid=" + UID + TAG + SCODE + TAG,
                ShareUrlUtils.buildMyLuckMoneysUrl(UID));
        assertEquals("u" + SCODE + TAG, ShareUrlUtils.appendScode("u", UID));
    }

    @Test
    public void loginBeanDecidesScodeAndTag() {
        LoginBean bean = new LoginBean();
        assertEquals("u" + TAG, ShareUrlUtils.buildUrlWithLogin("u", null));
        // A bean whose id is null counts as anonymous, the same as a null bean.
        assertEquals("u" + TAG, ShareUrlUtils.buildUrlWithLogin("u", bean));
        assertEquals("u" + TAG, ShareUrlUtils.appendTagIfAnonymous("u", null));
        assertEquals("u" + TAG, ShareUrlUtils.appendTagIfAnonymous("u", bean));
        bean.id = UID;
        assertEquals("u" + SCODE + TAG, ShareUrlUtils.buildUrlWithLogin("u", bean));
        // Once an id is set, appendTagIfAnonymous returns the link unchanged.
        assertEquals("u", ShareUrlUtils.appendTagIfAnonymous("u", bean));
        // An empty uid gives an empty link instead of one with a blank uid.
        assertEquals("", ShareUrlUtils.buildMyLuckMoneysUrl(""));
    }
}
