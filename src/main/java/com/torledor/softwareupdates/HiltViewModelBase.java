package com.torledor.softwareupdates;

import builders.ViewModelBuilders;
import components.ViewModelComponent;
import generated.GeneratedComponent;

/**
 * Joins the ViewModel component with its builder. It declares no members of its own.
 */
public abstract class HiltViewModelBase implements ViewModelComponent, ViewModelBuilders.ViewModelComponentBuilder, GeneratedComponent {
}
