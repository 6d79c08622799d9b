/*
 * Checks the generated data-binding mapper against the R.layout fields. Each layout that the
 * mapper resolves under its "layout/<name>_0" tag must inflate with the app theme into a binding
 * class named after it. Every public View field of that binding must be filled.
 */
package com.talrolia.social.games

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithEveryViewBound() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        // A layout is kept only when the mapper returns that layout's own id for the tag, so
        // unmapped layouts and mismatched ids both drop out.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") == it.getInt(null) }
        assertEquals(75, layouts.size)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            // For example, activity_main becomes ActivityMainBindingImpl. The view fields are read
            // from its superclass, the generated binding class that declares them.
            val className = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            assertEquals(layout.name, className, binding.javaClass.simpleName)
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}: ${it.name}", it.get(binding)) }
        }
    }
}
