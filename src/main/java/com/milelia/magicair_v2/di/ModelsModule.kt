/*
 * Maps the account and URL model interfaces to their production classes in the app-wide component,
 * so injecting either interface yields the Prod implementation.
 */
package com.milelia.magicair_v2.di

import com.milelia.magicair_v2.mvp.models.account.AccountModel
import com.milelia.magicair_v2.mvp.models.account.AccountModelProd
import com.milelia.magicair_v2.mvp.models.url.UrlModel
import com.milelia.magicair_v2.mvp.models.url.UrlModelProd
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ModelsModule {

    @Binds
    abstract fun bindsAccountModel(modelProd: AccountModelProd): AccountModel

    @Binds
    abstract fun bindsUrlsModel(urlModel: UrlModelProd): UrlModel
}
