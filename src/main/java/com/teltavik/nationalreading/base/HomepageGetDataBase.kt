/*
 * Holds the story lists the home page shows, one list per section, such as the banner, today's
 * must-reads and editor picks, each entry an IndexStory.
 */
package com.teltavik.nationalreading.base

data class HomepageGetDataBase(val banner: List<IndexStory>,//轮播

                               val mustReadToday:List<IndexStory>,//今日必读

                               val editorRecommended:List<IndexStory>,//编辑推荐

                               val boutiqueExplosion:List<IndexStory>,//精品爆款

                               val mouthMasterpiece:List<IndexStory>,//口碑佳作

                               val modern:List<IndexStory>,//都市爽文

                               val ancient:List<IndexStory>,//古代言情
)
