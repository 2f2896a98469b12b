/*
 * Lists the team categories and ties each one to a string resource ID for its label, which the
 * roster's Team entries use.
 */
package com.peltador.games.core.models

import androidx.annotation.StringRes
import com.peltador.crossword.R

enum class TeamType(@StringRes val teamLabelResId: Int) {
    PUZZLE_EDITING(R.string.team_puzzle_editing),
    EDITORIAL_DIRECTOR(R.string.team_editorial_director),
    WORDPLAY_COLUMNIST(R.string.team_wordplay_columnist),
    COMMUNITY_ENGAGEMENT(R.string.team_community_engagement),
    ANDROID_ENGINEERING(R.string.team_android_engineering),
    IOS_ENGINEERING(R.string.team_ios_engineering),
    WEB_ENGINEERING(R.string.team_web_engineering),
    API_ENGINEERING(R.string.team_api_engineering),
    QUALITY_ASSURANCE(R.string.team_quality_assurance),
    GAME_DESIGN(R.string.team_game_design),
    PRODUCT_DESIGN(R.string.team_product_design),
    AUDIENCE_INSIGHTS(R.string.team_audience_insights),
    MARKETING(R.string.team_marketing),
    SUPPORT(R.string.team_support),
    ANALYTICS(R.string.team_analytics),
    ENGINEERING_MANAGEMENT(R.string.team_engineering_management),
    PROJECT_MANAGEMENT(R.string.team_project_management),
    PRODUCT_MANAGEMENT(R.string.team_product_management),
    EXECUTIVE_PRODUCER(R.string.team_executive_producer),
    GENERAL_MANAGER(R.string.team_general_manager),
    /**
     * ALUMNI is declared last, and the roster also lists its team last.
     */
    ALUMNI(R.string.team_alumni),
}
