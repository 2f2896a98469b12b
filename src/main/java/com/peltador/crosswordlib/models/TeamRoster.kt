/*
 * Defines a top-level, read-only roster that groups display strings under team categories. Each
 * entry pairs one TeamType constant with a list of strings. The list has 21 teams, one for each
 * TeamType constant, in the enum's declaration order, so anything iterating the list sees the
 * teams in that order. Each string starts with a prefix written as Unicode escapes, then a single
 * space, then a name. The escapes use UTF-16 surrogate pairs for code points above U+FFFF, so a
 * string's length is larger than the number of symbols it shows.
 */
package com.peltador.crosswordlib.models

import com.peltador.games.core.models.Team
import com.peltador.games.core.models.TeamType

val teams = listOf(
    Team(
        TeamType.PUZZLE_EDITING,
        listOf(
            "\ud83d\udc1e Orla Pennick",
            "\ud83d\ude4c Tobin Vasquell",
            "\u25aa\ufe0f Rhea Castmoor",
            "\ud83e\udd96 Nell Ostrand",
            "\ud83c\udfd3 Hugo Brantley"
        )
    ),
    Team(
        TeamType.EDITORIAL_DIRECTOR,
        listOf("\ud83d\udc7d Mira Coldwell")
    ),
    Team(
        TeamType.WORDPLAY_COLUMNIST,
        listOf("\ud83c\udf70 Petra Lindqvist", "\ud83d\ude4f Felix Ardenne")
    ),
    Team(
        TeamType.COMMUNITY_ENGAGEMENT,
        listOf("\ud83d\ude0f Nadia Polk")
    ),
    Team(
        TeamType.ANDROID_ENGINEERING,
        listOf("\ud83d\udc23 Wren Halloway", "\ud83c\udfae Otto Brisk", "\ud83d\udd0c Cyrus Tamberlain")
    ),
    Team(
        TeamType.IOS_ENGINEERING,
        listOf(
            "\ud83c\udfca\ud83c\udffd\u200d\u2640\ufe0f Lena Qadir",
            "\ud83d\ude80 Viktor Osei",
            "\ud83e\udd18 Ines Marlowe"
        )
    ),
    Team(
        TeamType.WEB_ENGINEERING,
        listOf(
            "\ud83e\udda9 Ayla Thornbury",
            "\ud83d\ude0d Kofi Renwick",
            "\ud83e\udd6a Greta Solano",
            "\ud83c\udfb8 Miles Underhill",
            "\ud83e\uddf6 Posy Kendrick",
            "\ud83c\udf31 Tessa Fairweather",
            "\u26f0\ufe0f Ruben Ashgrove",
            "\ud83c\udf3b Lucia Pemberly",
            "\ud83c\uddec\ud83c\uddfe Nora Castellan",
            "\ud83c\udf32 Elias Quarry",
            "\ud83c\udf59 Yuki Tanabe",
            "\ud83e\udd56 Minh Larsson",
            "\ud83c\udfc2 Sofia Brightwater",
            "\ud83d\udc85\ud83c\udffe Imani Crowe"
        )
    ),
    Team(
        TeamType.API_ENGINEERING,
        listOf(
            "\ud83e\udd20 Desmond Hale",
            "\ud83d\udc0a Freya Koss",
            "\ud83c\udf78 Conrad Ashby",
            "\ud83c\udfb9 Mina Voss",
            "\ud83e\udd4f Theo Marchetti",
            "\ud83d\udc09 Ivo Lindgren"
        )
    ),
    Team(
        TeamType.QUALITY_ASSURANCE,
        listOf(
            "\ud83d\udd75\ud83c\udffb\u200d\u2642\ufe0f Hector Ravensdale",
            "\ud83d\ude3a Priya Anand",
            "\ud83c\udfcf Omar Kessler",
            "\ud83e\udd13 Tomas Villareal",
            "\ud83d\udc3c Ravi Menon",
            "\ud83e\udd16 Dev Iyer"
        )
    ),
    Team(
        TeamType.GAME_DESIGN,
        listOf("\ud83d\udc0c Clara Wexford")
    ),
    Team(
        TeamType.PRODUCT_DESIGN,
        listOf(
            "\u2615\ufe0f Gemma Rourke",
            "\ud83c\udfc0 Silas Penrose",
            "\ud83d\udc24 Hana Seo",
            "\u2728 Roland Ibarra"
        )
    ),
    Team(
        TeamType.AUDIENCE_INSIGHTS,
        listOf("\ud83e\uddde\u200d\u2640\ufe0f Amelie Dufresne")
    ),
    Team(
        TeamType.MARKETING,
        listOf(
            "\ud83d\udc40 Brooke Hensley",
            "\ud83e\udd50 Maeve Donnelly",
            "\ud83c\udf53 Yasmin Karimi Rao",
            "\ud83c\udf88 Selam Tesfaye"
        )
    ),
    Team(
        TeamType.SUPPORT,
        listOf("\ud83e\udd37\ud83c\udffb\u200d\u2642\ufe0f Victor Lanza", "\ud83e\udd6f Kabir Qureshi")
    ),
    Team(
        TeamType.ANALYTICS,
        listOf(
            "\ud83d\udc31 Leah Novak",
            "\ud83d\udd7a Ken Park",
            "\ud83d\udca5 Bianca Ferreira",
            "\ud83c\udf44 Rosa Delgado"
        )
    ),
    Team(
        TeamType.ENGINEERING_MANAGEMENT,
        listOf("\ud83d\udc4d Ignacio Prado", "\ud83d\udcf7 Neil Ashcombe", "\ud83d\ude2c Dasha Orlova")
    ),
    Team(
        TeamType.PROJECT_MANAGEMENT,
        listOf("\ud83d\udc1b Quinn Galloway", "\ud83d\udc27 Adriana Ocampo")
    ),
    Team(
        TeamType.PRODUCT_MANAGEMENT,
        listOf("\ud83c\udf66 Tamsin Reed", "\ud83c\udf5c Marisol Vega", "\ud83d\udc7e Blaine Kettering")
    ),
    Team(
        TeamType.EXECUTIVE_PRODUCER,
        listOf("\ud83d\ude40 Ruth Calder")
    ),
    Team(
        TeamType.GENERAL_MANAGER,
        listOf("\ud83d\udd79 Simon Farrow")
    ),
    Team(
        TeamType.ALUMNI,
        listOf(
            "\ud83d\udd2e Lottie Brennan",
            "\ud83c\udf43 Farid Hosseini",
            "\ud83c\udf75 Gloria Whitcombe",
            "\ud83d\udeb4\u200d\u2642\ufe0f Henri Lacroix",
            "\ud83d\udd96 Gideon Ames",
            "\ud83d\ude39 Nico Ramires",
            "\ud83e\udd40 Elena Sorokina",
            "\ud83e\udd91 Walter Finch",
            "\ud83d\udc83\ud83c\udffd Yvonne Carraway",
            "\ud83e\udd88 Harriet Blum",
            "\ud83c\udf03 Dmitri Volkov",
            "\ud83e\udde2 Sean Tierney",
            "\ud83e\udd38\u200d\u2640\ufe0f Celeste Moreau",
            "\u26be\ufe0f Barney Holcombe",
            "\ud83d\udc18 Priti Desai",
            "\ud83c\udf55 Joanna Pruitt",
            "\u265e Kwame Asante",
            "\ud83e\uddd0 Martin Q Esposito",
            "\ud83d\udc53 Ashwin Pillai",
            "\ud83d\udc2b Leo Haskel",
            "\ud83c\udfb2 Curtis Brandt",
            "\ud83c\udf35 Oleg Smirnov",
            "\u2600\ufe0f Felipe Navarro",
            "\ud83c\udccf Rajiv Malhotra",
            "\ud83d\udca1 Oksana Petrenko",
            "\ud83d\ude0e Min-ji Yoon",
            "\ud83d\udc19 Bruno Keller",
            "\ud83c\udff3\ufe0f\u200d\ud83c\udf08 Corin Maddox",
            "\ud83e\udd8e Vivian Tsang",
            "\ud83e\udd39\ud83c\udffe Tariq Osman",
            "\ud83d\ude4b\ud83c\udffe\u200d\u2640\ufe0f Ximena Ruiz",
            "\ud83c\udf89 Audrey Lockhart",
            "\ud83e\udd47 Tiago Ribeiro",
            "\ud83c\udf0a Colby Harmon",
            "\ud83e\udd28 Ruby Ellison",
            "\ud83e\udd43 Gus Winterbottom",
            "\u26c4\ufe0f June Hwang",
            "\ud83d\udcad Taras Kovalenko",
            "\ud83e\udd66 Mateo Ortega",
            "\ud83d\udc08 TJ Whitaker",
            "\ud83c\udf65 Wesley Chao",
            "\ud83d\udc81\ud83c\udffc Dana Pickett",
            "\ud83d\udcc0 Roy Abernathy",
            "\ud83e\udddb\u200d\u2640\ufe0f Helen Crane",
            "\ud83d\udc36 Cody Marsh",
            "\ud83d\ude48 Anjali Kapoor",
            "\u270f\ufe0f Edwin van Dalen",
            "\u2049\ufe0f Max De Witt",
            "\u2705 Neal Forsyth",
            "\ud83c\udf71 Kenny Lau",
            "\ud83e\udd94 Irina Bakalova"
        )
    )
)
