/*
 * Plain records with package-level fields and no checks; Gson builds Seed through its no-argument
 * constructor, so a list that seed.json omits stays an empty list, while switches stays null when
 * absent.
 */
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The local server's records. Field names are the JSON names the app's models read, so Gson writes
 * them as they are; seed.json is read into {@link Seed}.
 */
final class Model {
    private Model() {
    }

    static final class Seed {
        List<User> users = new ArrayList<>();
        List<Game> games = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<TopicType> topicTypes = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<GiftMenu> giftMenus = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        List<Personality> personalities = new ArrayList<>();
        List<Agreement> agreements = new ArrayList<>();
        /** package name (or "*" for any other) → switch type → "ON"/"OFF" */
        Map<String, Map<String, String>> switches;
        List<AnimeImage> animeImages = new ArrayList<>();
    }

    static final class User {
        Long id;
        String nickName, avatarUrl, bgImage, gender, city, address, constellation, email, signature, grade,
                yearBirth, phone, appPackage, personality, status;
        Long birthday, expiredAt;
        Integer age, loginIdentity;
        long createTime;
        /** login keys: "phone:<phone or device id>" or "<social type>:<open id>"; never sent */
        List<String> accounts = new ArrayList<>();
    }

    static final class Game {
        int id;
        String gameName, intro, downloadUrl, logoUrl, packageName, apkSize, type, background, description;
        int hotWeight, downloadCount;
        Integer source;
        List<String> introduce = new ArrayList<>();
        long createTime;
    }

    static final class Banner {
        int id;
        String imagePath;
        int gameId;
    }

    static final class TopicType {
        int id;
        String content;
        Long userId;
        long createTime;
    }

    static final class Topic {
        Long id, userId;
        String content, location, appPackage, dynamicSource;
        Integer topic, gameId;
        List<String> pathUrl = new ArrayList<>();
        long createTime;
        int appreciateCount, appreciateAmount;
    }

    static final class Comment {
        long id, postId, userId, createTime;
        /** the top-level comment a reply belongs to, null for a top-level comment */
        Long rootId;
        /** the user a reply answers */
        Long replyToUserId;
        String content;
    }

    static final class GameComment {
        int id, gameId, mark;
        long userId, createTime;
        String content;
    }

    static final class GiftMenu {
        int id;
        String productMenuName;
    }

    static final class Gift {
        int id, giftMenuId, gold, liveness, number;
        String giftName, icon, description, introduce;
    }

    static final class GiftRecord {
        long id, userId, createTime;
        int giftId;
        String conversionSn, reserved, icon, giftName, description, gold, status, giftCode, statusDes;
    }

    static final class WalletRecord {
        long userId, createTime;
        int amount, livenessAmount;
        String paymentType, remark, source, type;
    }

    static final class Follow {
        long id;
        /** the followed user, as the app's FollowReq and FollowUser name it */
        long followerId;
        /** the user who follows */
        long followingId;
        long createTime;
    }

    static final class Product {
        Long id;
        String productName, icon, description, attentions, productStatus, type;
        long createTime;
        double price;
        /** VIP days a paid order of this product grants */
        int days;
    }

    static final class Order {
        String sn, type, source;
        long userId, createTime;
        double orderAmount;
        List<OrderItem> productDto = new ArrayList<>();
        boolean paid;
    }

    static final class OrderItem {
        Integer number;
        Double price;
        Long productId;
        String productName, productPath;
    }

    static final class Question {
        long id;
        String createTime, title, type;
        List<Option> issueOptionList = new ArrayList<>();
    }

    static final class Option {
        String optionName;
    }

    static final class Personality {
        int id;
        String title, englishDesc, label, synopsis, detailInfo, path;
        long createTime;
    }

    static final class PersonalResult {
        long id, userId, personalityId, createTime;
        Personality personality;
        int escore, iscore, sscore, nscore, tscore, fscore, jscore, pscore;
    }

    static final class Agreement {
        String tpye, content;
    }

    static final class AnimeImage {
        String icon, type;
    }

    static final class UserGame {
        String cend, clkUrl, cstart, gameId, icon, name;
        Integer clkNum;
        Long createTime;
    }
}
