/*
 * Activity-scoped component for polls; one instance built from ActivityModule and
 * ApplicationComponent implements ActivityComponent together with the poll list and poll answer
 * list fragments' dependency interfaces.
 */
package com.welrador.denovo.di.components;

import com.welrador.denovo.di.PerActivity;
import com.welrador.denovo.di.components.fragments.PollAnswerListFrComponent;
import com.welrador.denovo.di.components.fragments.PollListFrComponent;
import com.welrador.denovo.di.modules.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = ActivityModule.class
)
public interface PollsComponent extends ActivityComponent,
        PollListFrComponent.HasPollListFrDepends,
        PollAnswerListFrComponent.HasPollAnswerListFrDepends {
}
