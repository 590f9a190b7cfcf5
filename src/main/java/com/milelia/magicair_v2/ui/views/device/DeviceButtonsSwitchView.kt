/*
 * Builds a row of selectable buttons from a list of SwitchButtonData, shows the description of the
 * selected one and reports user choices to an external listener. setButtons stores the list and
 * inflates one button per entry, tagging each with its id. A click goes through onButtonClicked,
 * which marks that button selected through selectButton and then notifies the listener. The view
 * registers itself on the given Lifecycle and drops its binding in onDestroy, after which the
 * safe-call methods do nothing.
 */
package com.milelia.magicair_v2.ui.views.device

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.milelia.magicair.R
import com.milelia.magicair.databinding.DeviceButtonsSwitchBinding

class DeviceButtonsSwitchView(binding: DeviceButtonsSwitchBinding?, private val inflater: LayoutInflater,
                              lifecycle: Lifecycle):
	DefaultLifecycleObserver
{
	// Set to null in onDestroy. renderButtons dereferences it with !!, so setButtons must be
	// called before then.
	private var binding : DeviceButtonsSwitchBinding? = binding
	private var buttons : List<SwitchButtonData> = listOf()
	var listener : DeviceButtonsSwitchListener? = null
	
	interface DeviceButtonsSwitchListener
	{
		fun onButtonSelected(buttonData: SwitchButtonData)
	}
	
	private fun renderButtons()
	{
		val buttons = buttons
		for (button in buttons)
		{
			val tmpButton = inflater.inflate(R.layout.device_button_switch, binding!!.buttonsContainer,
			                                false) as Button
			// The tag holds the data id, so selectButton and onButtonClicked can match views to
			// entries by comparing tags.
			tmpButton.tag = button.id
			tmpButton.setText(button.nameRes)
			binding?.buttonsContainer?.addView(tmpButton)
			
			//Добавляем слушатель нажатия
			tmpButton.setOnClickListener()
			{ v: View ->
				onButtonClicked(this, button, v)
			}
		}
	}
	
	private fun onButtonClicked(self : DeviceButtonsSwitchView, buttonData : SwitchButtonData, view: View)
	{
		//Кнопка получена от внутреннего листенера
		val buttonId = view.tag as Int
		// Selection is updated before the listener runs, so the listener already sees the new
		// selected state.
		self.selectButton(buttonId)
		self.listener?.onButtonSelected(buttonData)
	}
	
	fun setEnabled(enable: Boolean)
	{
		val buttonsContainer = binding?.buttonsContainer ?: return
		for (view in buttonsContainer.children)
		{
			view.isEnabled = enable
		}
	}
	
	fun selectButton(id: Int)
	{
		// Every child whose tag equals id is marked selected, and all other children are cleared.
		binding?.buttonsContainer?.children?.forEach { it.isSelected = it.tag == id }
		// Throws if id is not in the current list, because of !!.
		val selectedButton = buttons.find { it.id == id }!!
		val  descriptionRes = selectedButton.descriptionRes
		binding?.descriptionText?.setText(descriptionRes)
	}
	
	fun setButtons(buttonsData: List<SwitchButtonData>)
	{
		buttons = buttonsData
		renderButtons()
	}
	
	fun setTitleText(text: Any)
	{
		if (text is String) binding?.titleText?.text = text
		if (text is Int) binding?.titleText?.setText(text)
	}
	
	fun setFaqClickListener(listener: View.OnClickListener?)
	{
		binding?.faqIcon?.setOnClickListener(listener)
		binding?.faqIcon?.visibility = if(listener != null) View.VISIBLE else View.GONE
	}
	
	init
	{
		lifecycle.addObserver(this)
		
		//По умолчанию иконка не видна
		binding?.faqIcon?.visibility = View.GONE
	}
	
	override fun onDestroy(owner : LifecycleOwner)
	{
		binding = null
		super.onDestroy(owner)
	}
}
