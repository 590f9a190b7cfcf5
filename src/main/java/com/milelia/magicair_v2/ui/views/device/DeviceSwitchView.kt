/*
 * Wraps a single on/off switch with a title and an optional FAQ icon. It keeps the change listener
 * so that programmatic updates through setValue do not trigger it. It registers itself on the
 * Lifecycle and drops the binding in onDestroy, after which every view update is skipped.
 */
package com.milelia.magicair_v2.ui.views.device

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.milelia.magicair.databinding.DeviceSwitchViewBinding

class DeviceSwitchView(var binding: DeviceSwitchViewBinding?, lifecycle: Lifecycle):
	DefaultLifecycleObserver
{
	// Kept so setValue can reattach it after a silent change.
	private var changeListener: CompoundButton.OnCheckedChangeListener? = null
	
	override fun onDestroy(owner : LifecycleOwner)
	{
		binding = null
		super.onDestroy(owner)
	}
	
	fun setChangeListener(listener: CompoundButton.OnCheckedChangeListener)
	{
		changeListener = listener
		binding?.switchView?.setOnCheckedChangeListener(listener)
	}
	
	fun setEnabled(enable: Boolean)
	{
		binding?.switchView?.isEnabled = enable
	}
	
	fun setValue(isChecked: Boolean)
	{
		// Detaching first stops the isChecked assignment from calling the listener as if the user
		// had toggled the switch.
		binding?.switchView?.setOnCheckedChangeListener(null)
		binding?.switchView?.isChecked = isChecked
		binding?.switchView?.setOnCheckedChangeListener(changeListener)
	}
	
	fun setTitleText(text: Any)
	{
		if (text is String) binding?.switchText?.text = text
		if (text is Int) binding?.switchText?.setText(text)
	}
	
	fun setFaqClickListener(listener: View.OnClickListener?)
	{
		binding?.switchFaqIcon?.setOnClickListener(listener)
		binding?.switchFaqIcon?.visibility = if(listener != null) View.VISIBLE else View.GONE
	}
	
	init
	{
		lifecycle.addObserver(this)
		
		//По умолчанию иконка не видна (если слушатель не инициализируется, то она не должна быть видимой)
		binding?.switchFaqIcon?.visibility = View.GONE
	}
}
