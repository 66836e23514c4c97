/*
 * Converts terminal-related domain objects into the view models the UI shows: terminals, their
 * applications, their parameters and their services. Each kind has a single-item method plus a
 * collection overload that loops over it, so a change to a single conversion also applies to
 * lists. The injected Context is passed only to the terminal and parameter view models.
 */
package com.welrador.denovo.ui.model.mapper;

import android.content.Context;

import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.TerminalApplication;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.models.TerminalService;
import com.welrador.denovo.ui.model.ApplicationViewModel;
import com.welrador.denovo.ui.model.ParameterViewModel;
import com.welrador.denovo.ui.model.TerminalServiceViewModel;
import com.welrador.denovo.ui.model.TerminalViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TerminalDomainMapper {
    /**
     * Held for the mapper's lifetime and passed through to the view models that take one.
     */
    private final Context context;

    @Inject
    public TerminalDomainMapper(Context context) {
        this.context = context;
    }

    public TerminalViewModel transformTerminalToViewModel(Terminal terminal) {
        return new TerminalViewModel(context, terminal);
    }

    /**
     * Builds a new list in the input's order. An empty input gives an empty list, and a null list
     * throws NullPointerException in the loop.
     */
    public List<TerminalViewModel> transformTerminalToViewModel(List<Terminal> terminal) {
        List<TerminalViewModel> outputList = new ArrayList<>();
        for(Terminal item : terminal) {
            outputList.add(transformTerminalToViewModel(item));
        }
        return outputList;
    }

    /**
     * Only the id and the name are carried over, and no Context is needed.
     */
    public ApplicationViewModel transformApplicationToViewModel(TerminalApplication application) {
        return new ApplicationViewModel(application.id(), application.name());
    }

    /**
     * Same loop as the terminal list overload, keeping the input order.
     */
    public List<ApplicationViewModel> transformApplicationToViewModel(Collection<TerminalApplication> applications) {
        List<ApplicationViewModel> modelCollection = new ArrayList<>();
        for(TerminalApplication app : applications) {
            modelCollection.add(transformApplicationToViewModel(app));
        }
        return modelCollection;
    }

    /**
     * The parameter view model receives the Context along with the whole domain object, not
     * selected fields.
     */
    public ParameterViewModel transformParameterToViewModel(TerminalParameter parameter) {
        return new ParameterViewModel(context, parameter);
    }

    public List<ParameterViewModel> transformParameterToViewModel(Collection<TerminalParameter> parameters) {
        List<ParameterViewModel> modelCollection = new ArrayList<>();
        for(TerminalParameter parameter : parameters) {
            modelCollection.add(transformParameterToViewModel(parameter));
        }
        return modelCollection;
    }

    /**
     * Copies the service name and its enabled flag into a plain view model.
     */
    public TerminalServiceViewModel transformServiceToViewModel(TerminalService service) {
        return new TerminalServiceViewModel(service.serviceName(), service.enabled());
    }

    /**
     * Empty input yields an empty list, and a null collection throws when the loop starts.
     */
    public List<TerminalServiceViewModel> transformServiceToViewModel(Collection<TerminalService> services) {
        List<TerminalServiceViewModel> modelCollection = new ArrayList<>();
        for(TerminalService service : services) {
            modelCollection.add(transformServiceToViewModel(service));
        }
        return modelCollection;
    }
}
