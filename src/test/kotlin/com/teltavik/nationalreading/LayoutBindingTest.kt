/*
 * Reads the generated data-binding mapper's layout table by reflection and inflates every layout
 * in it with the app theme. For each one it checks the binding's class name against the layout
 * name and that every public View field is set. The fixed count of 69 fails whenever a
 * data-binding layout is added or removed.
 */
package com.teltavik.nationalreading

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Every data-binding layout the app's mapper knows, inflated through DataBindingUtil: it must give the mapper's
 * *BindingImpl for that layout with each of its views bound, so a wrong root tag, binding_N tag, id or view class fails.
 */
@RunWith(AppTestRunner::class)
class LayoutBindingTest {
    @Before
    fun setUp() {
        AppTestRunner.SERVER.reset()
        likeAPhone()
    }

    @Test
    fun everyDataBindingLayoutInflatesToItsBindingWithEveryViewBound() {
        // sKeys maps tags such as layout/name_0 to layout ids and is private and static, so it is
        // read by reflection with access forced.
        @Suppress("UNCHECKED_CAST")
        val layouts = Class.forName("com.teltavik.nationalreading.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        assertEquals(69, layouts.size)
        // Inflating under AppTheme lets theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // parent only supplies layout params; attachToParent is false, so views are never added to
        // it.
        val parent = FrameLayout(context)
        for ((tag, id) in layouts) {
            // A tag such as layout/item_book_0 gives the name item_book and, below,
            // ItemBookBindingImpl.
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, parent, false)
            assertNotNull(name, binding)
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            assertEquals(name, impl, binding.javaClass.simpleName)
            // Only public View fields are checked; each must be non-null after inflation, and a
            // failure names the layout and the field.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }
}
