/*
 * Fragment base that inflates its binding by reflection on the subclass's type argument and builds
 * a Kodein graph that extends the activity's. The graph adds the subclass's module and binds
 * ViewModelProvider.Factory to whichever bound key is a BaseFactory subtype, so modules can ask
 * for the generic factory. After onViewCreated sets the binding's lifecycle owner to the view
 * lifecycle, it calls viewCreated for the subclass's own setup.
 */
package com.garvedex.abook.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TypeToken
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.jvmType
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), KodeinAware {

    abstract val kodeinModule: Kodein.Module

    abstract val viewModel: BaseViewModel

    lateinit var binding: B

    // The activity's graph, the fragment's module, and its view-model factory as ViewModelProvider.Factory
    override val kodein = Kodein.lazy {
        // Copy.None shares the activity's bindings instead of copying them; requireActivity throws
        // if the graph is first used before the fragment is attached.
        extend((requireActivity() as KodeinAware).kodein, copy = Copy.None)
        import(kodeinModule)
        bind<ViewModelProvider.Factory>() with provider {
            // first throws NoSuchElementException when no BaseFactory binding exists; with
            // several, whichever key the map yields first wins.
            val key = container.tree.bindings.keys.first {
                (it.type.jvmType as? Class<*>)?.let(BaseFactory::class.java::isAssignableFrom) == true
            }
            @Suppress("UNCHECKED_CAST")
            Instance(key.type as TypeToken<ViewModelProvider.Factory>, key.tag)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Works only when the direct superclass is BaseFragment<B> with a concrete class; a deeper
        // subclass chain or a type variable makes this cast fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        // Calls the binding's generated static inflate(LayoutInflater, ViewGroup, boolean); false
        // leaves attaching the root to the fragment manager.
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData used in the layout then follows the view's lifecycle rather than the
        // fragment's, so its observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewCreated(savedInstanceState)
    }

    abstract fun viewCreated(savedInstanceState: Bundle?)
}
