/*
 * Wraps one Chapter as the data for a row in ChapterAdapter.
 */
package com.beltebex.mangaapp.ui.list.chapters

import com.beltebex.mangaapp.app_model.Chapter

class ChapterItemData(val chapter: Chapter)
