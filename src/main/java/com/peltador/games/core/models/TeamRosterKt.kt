/*
 * Builds a fixed, read-only roster as one top-level list of Team values, and each Team pairs one
 * TeamType constant with an ordered list of display strings. The file-level JvmName makes the
 * compiler put this property's getter in a class named TeamRosterKt, so Java code reads it as
 * TeamRosterKt.getTeams() while Kotlin code uses teams directly. The list is created once, when
 * that class is first initialized. Its order is the declaration order, so any code that iterates
 * it sees teams and members in exactly the sequence written here.
 */
@file:JvmName("TeamRosterKt")

package com.peltador.games.core.models

val teams = listOf(
    Team(
        TeamType.PUZZLE_EDITING,
        listOf(
            "\ud83d\udc1e Example Person 1",
            "\ud83d\ude4c Example Person 2",
            "\u25aa\ufe0f Example Person 3",
            "\ud83e\udd96 Example Person 4",
            "\ud83c\udfd3 Example Person 5"
        )
    ),
    Team(
        TeamType.EDITORIAL_DIRECTOR,
        listOf("\ud83d\udc7d Example Person 6")
    ),
    Team(
        TeamType.WORDPLAY_COLUMNIST,
        listOf("\ud83c\udf70 Example Person 7", "\ud83d\ude4f Example Person 8"),
    ),
    Team(
        TeamType.COMMUNITY_ENGAGEMENT,
        listOf("\ud83d\ude0f Example Person 9")
    ),
    Team(
        TeamType.ANDROID_ENGINEERING,
        listOf(
            "\u26f9\ud83c\udffd\u200d\u2640\ufe0f Example Person 10",
            "\ud83d\udc23 Example Person 11",
            "\ud83d\udc3e Example Person 12",
            "\ud83d\udc3b Example Person 13",
            "\ud83d\udc38 Example Person 14",
            "\ud83e\udd16 Example Person 15",
            "\ud83e\udd2f Example Person 16",
            "\ud83d\udc3b\u200d\u2744\ufe0f Example Person 17",
            "\ud83e\udd77 Example Person 18",
            "\ud83c\udf4b Example Person 19",
            "\ud83d\udc68\ud83c\udffd\u200d\ud83d\udcbb Example Person 20"
        )
    ),
    Team(
        TeamType.IOS_ENGINEERING,
        listOf(
            "\ud83e\uddae Example Person 21",
            "\ud83e\udebc Example Person 22",
            "\ud83e\udd39\ud83c\udffb\u200d\u2642\ufe0f Example Person 23",
            "\u2764\ufe0f\u200d\ud83d\udd25 Example Person 24",
            "\ud83d\udea1 Example Person 25",
            "\ud83d\ude80 Example Person 26",
            "\ud83e\udd18 Example Person 27",
            "\ud83c\udf05 Example Person 28",
            "\ud83c\udfb0 Example Person 29"
        )
    ),
    Team(
        TeamType.WEB_ENGINEERING,
        listOf(
            "\ud83e\udda9 Example Person 30",
            "\ud83d\ude0d Example Person 31",
            "\ud83e\udd6a Example Person 32",
            "\ud83c\udfb8 Example Person 33",
            "\ud83e\uddf6 Example Person 34",
            "\ud83c\udf31 Example Person 35",
            "\u26f0\ufe0f Example Person 36",
            "\ud83c\udf3b Example Person 37",
            "\ud83c\uddec\ud83c\uddfe Example Person 38",
            "\ud83c\udf32 Example Person 39",
            "\ud83c\udf59 Example Person 40",
            "\ud83e\udd56 Example Person 41",
            "\ud83c\udfc2 Example Person 42",
            "\ud83d\udc85\ud83c\udffe Example Person 43"
        )
    ),
    Team(
        TeamType.API_ENGINEERING,
        listOf(
            "\ud83e\udd20 Example Person 44",
            "\ud83d\udc0a Example Person 45",
            "\ud83c\udf78 Example Person 46",
            "\ud83c\udfb9 Example Person 47",
            "\ud83e\udd4f Example Person 48",
            "\ud83d\udc09 Example Person 49"
        )
    ),
    Team(
        TeamType.QUALITY_ASSURANCE,
        listOf(
            "\ud83d\udd75\ud83c\udffb\u200d\u2642\ufe0f Example Person 50",
            "\ud83d\ude3a Example Person 51",
            "\ud83c\udfcf Example Person 52",
            "\ud83e\udd13 Example Person 53",
            "\ud83d\udc3c Example Person 54",
            "\ud83e\udd16 Example Person 55"
        )
    ),
    Team(
        TeamType.GAME_DESIGN,
        listOf("\ud83d\udc0c Example Person 56")
    ),
    Team(
        TeamType.PRODUCT_DESIGN,
        listOf(
            "\u2615\ufe0f Example Person 57",
            "\ud83c\udfc0 Example Person 58",
            "\ud83d\udc24 Example Person 59",
            "\u2728 Example Person 60",
        )
    ),
    Team(
        TeamType.AUDIENCE_INSIGHTS,
        listOf("\ud83e\uddde\u200d\u2640\ufe0f Example Person 61")
    ),
    Team(
        TeamType.MARKETING,
        listOf(
            "\ud83d\udc40 Example Person 62",
            "\ud83e\udd50 Example Person 63",
            "\ud83c\udf53 Example Person 64",
            "\ud83c\udf88 Example Person 65",
        )
    ),
    Team(
        TeamType.SUPPORT,
        listOf(
            "\ud83e\udd37\ud83c\udffb\u200d\u2642\ufe0f Example Person 66",
            "\ud83e\udd6f Example Person 67",
        )
    ),
    Team(
        TeamType.ANALYTICS,
        listOf(
            "\ud83d\udd25 Example Person 68",
            "\ud83d\udc31 Example Person 69",
            "\ud83d\udd7a Example Person 70",
            "\ud83d\udca5 Example Person 71",
            "\ud83c\udf44 Example Person 72",
        )
    ),
    Team(
        TeamType.ENGINEERING_MANAGEMENT,
        listOf(
            "\ud83d\udc4d Example Person 73",
            "\ud83d\udcf7 Example Person 74",
            "\ud83d\ude2c Example Person 75",
        )
    ),
    Team(
        TeamType.PROJECT_MANAGEMENT,
        listOf(
            "\ud83d\udc1b Example Person 76",
            "\ud83d\udc27 Example Person 77",
        )
    ),
    Team(
        TeamType.PRODUCT_MANAGEMENT,
        listOf(
            "\ud83c\udf66 Example Person 78",
            "\ud83c\udf5c Example Person 79",
            "\ud83d\udc7e Example Person 80",
        )
    ),
    Team(
        TeamType.EXECUTIVE_PRODUCER,
        listOf("\ud83d\ude40 Example Person 81")
    ),
    Team(
        TeamType.GENERAL_MANAGER,
        listOf("\ud83d\udd79 Example Person 82")
    ),
    Team(
        TeamType.ALUMNI,
        listOf(
            "\ud83d\udd2e Example Person 83",
            "\ud83c\udf43 Example Person 84",
            "\ud83c\udf75 Example Person 85",
            "\ud83d\udeb4\u200d\u2642\ufe0f Example Person 86",
            "\ud83d\udd96 Example Person 87",
            "\ud83d\ude39 Example Person 88",
            "\ud83e\udd40 Example Person 89",
            "\ud83e\udd91 Example Person 90",
            "\ud83d\udc83\ud83c\udffd Example Person 91",
            "\ud83e\udd88 Example Person 92",
            "\ud83c\udf03 Example Person 93",
            "\ud83e\udde2 Example Person 94",
            "\ud83e\udd38\u200d\u2640\ufe0f Example Person 95",
            "\u26be\ufe0f Example Person 96",
            "\ud83d\udc18 Example Person 97",
            "\ud83c\udf55 Example Person 98",
            "\u265e Example Person 99",
            "\ud83e\uddd0 Example Person 100",
            "\ud83d\udc53 Example Person 101",
            "\ud83d\udc2b Example Person 102",
            "\ud83e\udd43 Example Person 103",
            "\ud83c\udfb2 Example Person 104",
            "\ud83c\udf35 Example Person 105",
            "\u2600\ufe0f Example Person 106",
            "\ud83c\udccf Example Person 107",
            "\ud83d\udca1 Example Person 108",
            "\ud83d\ude0e Example Person 109",
            "\ud83d\udc19 Example Person 110",
            "\ud83c\udff3\ufe0f\u200d\ud83c\udf08 Example Person 111",
            "\ud83e\udd8e Example Person 112",
            "\ud83e\udd39\ud83c\udffe Example Person 113",
            "\ud83d\ude4b\ud83c\udffe\u200d\u2640\ufe0f Example Person 114",
            "\ud83c\udfae Example Person 115",
            "\ud83d\udd0c Example Person 116",
            "\ud83c\udf89 Example Person 117",
            "\ud83e\udd47 Example Person 118",
            "\ud83c\udf0a Example Person 119",
            "\ud83c\udfca\ud83c\udffd\u200d\u2640\ufe0f Example Person 120",
            "\ud83e\udd28 Example Person 121",
            "\ud83e\udd43 Example Person 122",
            "\u26c4\ufe0f Example Person 123",
            "\ud83c\udf1e Example Person 124",
            "\ud83d\udcad Example Person 125",
            "\ud83e\udd66 Example Person 126",
            "\ud83d\udc08 Example Person 127",
            "\ud83c\udf65 Example Person 128",
            "\ud83d\udc81\ud83c\udffc Example Person 129",
            "\ud83d\udcc0 Example Person 130",
            "\ud83e\udddb\u200d\u2640\ufe0f Example Person 131",
            "\ud83d\udc36 Example Person 132",
            "\ud83d\ude48 Example Person 133",
            "\u270f\ufe0f Example Person 134",
            "\u2049\ufe0f Example Person 135",
            "\ud83e\udd13 Example Person 136",
            "\u2705 Example Person 137",
            "\ud83c\udf71 Example Person 138",
            "\ud83e\udd94 Example Person 139",
        )
    )
)
