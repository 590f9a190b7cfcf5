/*
 * Binds an IQ purifier's details, including MAC, editable name, short type label and firmware
 * version, from a DeviceShortInfo into the views of the frag_iq_information layout. Through the
 * renaming base class it supplies the name input layout and edit text, and it binds no
 * actual-firmware update info.
 */
package com.milelia.magicair.ui.fragments.deviceinfo

import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.milelia.extensions.FragmentViewBindingDelegate
import com.milelia.extensions.viewBinding
import com.milelia.magicair.R
import com.milelia.magicair.data.device.DeviceShortInfo
import com.milelia.magicair.data.device.DeviceType
import com.milelia.magicair.data.device.DeviceUpdateInfo
import com.milelia.magicair.databinding.FragIqInformationBinding

class IqDeviceInfoFragment : AbsRenamingDeviceInformationFragment() {

  private val bindingDelegate: FragmentViewBindingDelegate<FragIqInformationBinding> =
    viewBinding(FragIqInformationBinding::bind)

  private val binding: FragIqInformationBinding by bindingDelegate

  override fun bindDeviceInfo(deviceInfo: DeviceShortInfo?, localControl: Boolean) {
    binding.run {
      macText.setValueText(deviceInfo?.macAddressFormatted)
      nameEdit.setText(deviceInfo?.name)

      // Only IQ_200 and IQ_400 map to a short-name string. Any other type yields null, so
      // getString is skipped and typeText receives null. The `!!` requires deviceInfo to be
      // non-null by this point.
      val type = when (deviceInfo!!.type) {
        DeviceType.IQ_200 -> R.string.common_deviceType_purifierIq200_shortName
        DeviceType.IQ_400 -> R.string.common_deviceType_purifierIq400_shortName
        else -> null
      }?.let(this@IqDeviceInfoFragment::getString)

      typeText.setValueText(type)
      firmwareText.setValueText(deviceInfo.parsedFirmwareVersion)
    }
  }

  /**
   * Update info is ignored: the override returns Unit and binds nothing.
   */
  override fun bindDeviceActualFirmwareVersionInfo(updateInfo: DeviceUpdateInfo?) = Unit

  override fun provideDeviceNameInputLayout(): TextInputLayout = binding.nameInputLayout

  override fun provideDeviceNameEditText(): TextInputEditText = binding.nameEdit

  @LayoutRes
  override fun getContainerViewId(): Int = R.layout.frag_iq_information
}
