package com.lanvinex.fireman;

/**
 * 常量值，手机游戏渠道
 */

public interface IEvnValues {
    //AppId，手机游戏渠道唯一标识
    String appId = "YOUR_APP_ID";
    //CPID,移动游戏中心CPID
    String cpId = "YOUR_CP_ID";

    //游戏RSA私钥
    String game_priv_key = "YOUR_GAME_PRIVATE_KEY";

    //游戏RSA公钥
    String game_public_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOC" +
            "AQ8AMIIBCgKCAQEAmpY42HQb0w94+3utRu/TbYu7GpGri3CjYWSPdY5Jnhu8nQp7vUmGsVln1TAkXt60" +
            "IJw68Mz/LVTEdLrscrr5KWgzQ/8lPJQHc7Ws13QwFNiy9JBVzCs/EHH+P4/EVljsg2FzuZrrMsrUhAVR" +
            "nrPW2/kfoHnUE4fsRWhuwSngFbR336LvmFEu/A9pKBKSLT2oJXNopK3nXM/vaozUuj17d/GkyOAOdUKu" +
            "kp+TvXdk4C7eitYm07i3Kt5tfDGBO6b/R9055qJhX0lbtoqzlQpJBA6wWJgolW81Cc8kGDHjjdNEFBcG" +
            "4WqMgYphcXU49b9vix2Vz9xhypFaGEItlEY2VQIDAQAB";

    //支付RSA私钥
    String pay_priv_key = "YOUR_PAY_PRIVATE_KEY";

    //支付RSA公钥
    String pay_pub_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKC" +
            "AQEAq5QR+FQUGh3c38p3N/zxwRnvUNbQ8lO5wOyGbNRHb1K+yfU08uj4ZnMyWD/hKSnQ" +
            "GAlhSlB6W9cYPPngrC13GSAYBFf/rXk20ds3fciRs/IxDkwsY0PEUv6t1ii2n7L0QP+Y" +
            "wCMViqe19K74xcb63G3tfQFd7IADIJ5XWSYTM3d6OJZskn1yrm53t/BX598hZPgYk+Wx" +
            "etk2aeFpGKmW3P4g9ysKWhqQK3GnNlsg3xvl8syPR0xnf6z5LdVkkfiBFBvP+jJPZH7W" +
            "yXZUymKJpOlAWN1SpwERvwCsbk9QB3b//cTs4yrzbACXdO/7+Qb/W2YTqcKcAy8tpB1P" +
            "Kzrn7wIDAQAB";
}
