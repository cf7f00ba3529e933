package app.chat.state;

import com.codename1.h.ac;
import com.codename1.h.e.h;
import com.codename1.h.f_2;
import com.codename1.h.g_2;
import com.codename1.h.h.d;
import com.codename1.h.h.e;
import com.codename1.h.h_2;
import com.codename1.h.k;
import com.codename1.h.n;
import com.codename1.h.r;
import com.codename1.h.s;

import java.io.IOException;

/**
 * The state machine manages the transition between the different states of the application and the events of the UI.
 * 
 */
public abstract class ChatStateMachine extends e {
    
    /**
     * Holds the form or container that e(n) or b(h_2) is dispatching, so getMessage can
     * search it. Every matched hook clears it on return, but a name that matches none leaves it
     * set.
     */
    private h_2 chatContainer;
    
    protected void beforeInit() {
    }

    /**
     * A hook method called after the theme is applied to the 
     * application, override in order to make changes in the theme
     * before the initial form is shown.
     * @param res the resources object
     */
    protected void onResourcesLoaded(d res) {
    }
    /**
     * Creates the state machine, the theme resource can be a null value which will
     * automatically load the theme file for the resource
     */
    public ChatStateMachine(d res, String resFile, boolean loadTheme) {
        // initUi runs inside the superclass constructor. beforeInit and onResourcesLoaded
        // therefore execute before any subclass field initializer or constructor body, and an
        // override must not rely on subclass fields.
        initUi(res, resFile, loadTheme);
    }

    /**
     * Registers the component types, loads and applies the theme and creates the initial form.
     * @param res loaded theme resource can be null
     * @param resFile resource file to load if the theme is null
     * @param loadTheme if true the theme is loaded and applied here
     * @return the initial form
     */
    public h_2 initUi(d res, String resFile, boolean loadTheme) {
        // beforeInit runs before the name registrations and before any resource is read, on every
        // call to initUi.
        beforeInit();
        e.a("Button", com.codename1.h.a_2.class);
        e.a("Form", n.class);
        e.a("InfiniteProgress", com.codename1.c.a_2.class);
        e.a("Label", r.class);
        e.a("MultiList", h.class);
        e.a("TextArea", ac.class);
        e.a("List", s.class);
        e.a("Container", h_2.class);
        // When false, res is used exactly as passed, possibly null, and no theme is applied. The
        // null check below then picks the branch.
        if(loadTheme) {
            if(res == null) {
                try {
                        // A name ending in ".res" is loaded through d.d and anything else through
                        // d.c. The printed warning states that the extension prevents theme
                        // overlays. On IOException the stack trace is printed and res stays null.
                        if(resFile.endsWith(".res")) {
                            res = d.d(resFile);
                            System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                        } else {
                            res = d.c(resFile);
                        }
    
                } catch(IOException ex) {
                        ex.printStackTrace();
                }
            }
            applyTheme(res);
        }
        // With a resource in hand, the initial form comes from a(getInitialFormName(), null).
        // Without one, b(resFile, ...) builds it and onResourcesLoaded receives c() instead of
        // res.
        if(res != null) {
            c(resFile);
            a(res);
            onResourcesLoaded(res);
            return a(getInitialFormName(), (f_2) null);
        } else {
            // The order is fixed: the shown dispatch e(f) runs before f.bF(), and the end dispatch
            // f(f) runs after it, all on the form that is returned.
            n f = (n)b(resFile, getInitialFormName());
            onResourcesLoaded(c());
            e(f);
            f.bF();
            f(f);
            return f;
        }
    }
    /**
     * Both branches of initUi start from this name. It reaches a hook only if it equals
     * "Chatbots", "Splash", "Chatlogrenderer" or "Main".
     */
    protected String getInitialFormName() {
        return "Splash";
    }
    /**
     * Only the first theme name is used: for names {"A","B"}, only "A" is applied. A null or empty
     * array applies nothing.
     */
    protected void applyTheme(d res) {
        String [] themeNames = res.c();
        if(themeNames != null && themeNames.length > 0) {
            com.codename1.h.f.e.a().a(res.g(themeNames[0]));
        }
    }
    /**
     * Creates the state machine with the default resource file
     * @param resFile the name of the resource file
     */
    public ChatStateMachine(String resFile) {
        // Passing null with true makes initUi load resFile itself and apply its theme.
        this(null, resFile, true);
    }
    public h getChatbotsList(g_2 cnt) {
        return (h)a("ChatbotsList", cnt);
    }    
    public h_2 getChatbox(g_2 cnt) {
        return (h_2)a("Chatbox", cnt);
    }    
    /**
     * Looks up the "message" text area in the current form, falling back to the container being bound.
     */
    public ac getMessage() {
        // The fallback to chatContainer is tried only when the first lookup returns null and
        // chatContainer is set. The result can still be null, and the cast fails if the component
        // found is not an ac.
        ac message = (ac)a("message", k.c().x());
        if(message == null && chatContainer != null){
            message = (ac)a("message", chatContainer);
        }
        return message;
    }    
    public r getScrollBar(g_2 cnt) {
        return (r)a("ScrollBar", cnt);
    }    
    /**
     * Dispatches the form initialization to the hook of the matching form.
     */
    @Override
    protected void d(n f) {
        // Names are compared in a fixed order and the first match wins; an unmatched name runs no
        // hook. Unlike e and b, this dispatcher does not assign chatContainer first.
        if("Chatbots".equals(f.aZ())) {
            onChatbotsForm(f);
            chatContainer = null;
            return;
        }
        if("Splash".equals(f.aZ())) {
            onSplashForm(f);
            chatContainer = null;
            return;
        }
        if("Chatlogrenderer".equals(f.aZ())) {
            onChatlogRendererForm(f);
            chatContainer = null;
            return;
        }
        if("Main".equals(f.aZ())) {
            onMainForm(f);
            chatContainer = null;
            return;
        }
    }
    protected void onChatbotsForm(n f) {
        
    }
    protected void onSplashForm(n f) {
        
    }
    protected void onChatlogRendererForm(n f) {
        
    }
    protected void onMainForm(n f) {
        
    }    
    /**
     * Dispatches the shown form to the hook of the matching form.
     */
    @Override
    protected void e(n f) {
        // Assigned before the hook so that getMessage, called inside a FormShown hook, can
        // fall back to this form.
        chatContainer = f;
        if("Chatbots".equals(f.aZ())) {
            onChatbotsFormShown(f);
            chatContainer = null;
            return;
        }
        if("Splash".equals(f.aZ())) {
            onSplashFormShown(f);
            chatContainer = null;
            return;
        }
        if("Chatlogrenderer".equals(f.aZ())) {
            onChatlogRendererFormShown(f);
            chatContainer = null;
            return;
        }
        if("Main".equals(f.aZ())) {
            onMainFormShown(f);
            chatContainer = null;
            return;
        }
    }
    protected void onChatbotsFormShown(n f) {
        
    }
    protected void onSplashFormShown(n f) {
        
    }
    protected void onChatlogRendererFormShown(n f) {
        
    }
    protected void onMainFormShown(n f) {
        
    }    
    /**
     * Dispatches the container initialization to the hook of the matching container.
     */
    @Override
    protected void b(h_2 c) {
        // Same binding as in e(n), here for a container being initialized.
        chatContainer = c;
        if("Chatbots".equals(c.aZ())) {
            onChatbotsContainer(c);
            chatContainer = null;
            return;
        }
        if("Splash".equals(c.aZ())) {
            onSplashContainer(c);
            chatContainer = null;
            return;
        }
        if("Chatlogrenderer".equals(c.aZ())) {
            onChatlogRendererContainer(c);
            chatContainer = null;
            return;
        }
        if("Main".equals(c.aZ())) {
            onMainContainer(c);
            chatContainer = null;
            return;
        }
    }
    protected void onChatbotsContainer(h_2 c) {
        
    }
    protected void onSplashContainer(h_2 c) {
        
    }
    protected void onChatlogRendererContainer(h_2 c) {
        
    }
    protected void onMainContainer(h_2 c) {
        
    }    
    /**
     * Dispatches the end of a form's display to the hook of the matching form.
     */
    @Override
    protected void f(n f) {
        if("Chatbots".equals(f.aZ())) {
            onChatbotsFormEnd(f);
            chatContainer = null;
            return;
        }
        if("Splash".equals(f.aZ())) {
            onSplashFormEnd(f);
            chatContainer = null;
            return;
        }
        if("Chatlogrenderer".equals(f.aZ())) {
            onChatlogRendererFormEnd(f);
            chatContainer = null;
            return;
        }
        if("Main".equals(f.aZ())) {
            onMainFormEnd(f);
            chatContainer = null;
            return;
        }
    }
    protected void onChatbotsFormEnd(n f) {
        
    }
    protected void onSplashFormEnd(n f) {
        
    }
    protected void onChatlogRendererFormEnd(n f) {
        
    }
    protected void onMainFormEnd(n f) {
        
    }
    /**
     * Dispatches the shown container to the hook of the matching container.
     */
    @Override
    protected void c(h_2 c) {
        // Like d(n) and f(n), this does not assign chatContainer before the hook.
        if("Chatbots".equals(c.aZ())) {
            onChatbotsContainerShown(c);
            chatContainer = null;
            return;
        }
        if("Splash".equals(c.aZ())) {
            onSplashContainerShown(c);
            chatContainer = null;
            return;
        }
        if("Chatlogrenderer".equals(c.aZ())) {
            onChatlogRendererContainerShown(c);
            chatContainer = null;
            return;
        }
        if("Main".equals(c.aZ())) {
            onMainContainerShown(c);
            chatContainer = null;
            return;
        }
    }
    protected void onChatbotsContainerShown(h_2 c) {
        
    }
    protected void onSplashContainerShown(h_2 c) {
        
    }
    protected void onChatlogRendererContainerShown(h_2 c) {
        
    }
    protected void onMainContainerShown(h_2 c) {
        
    }
    @Override
    protected void f(String nextStateName)  {
        // State names use the same four strings as the form names; any other name runs no hook.
        if("Chatbots".equals(nextStateName)) {
            onChatbotsStateEntered();
            chatContainer = null;
            return;
        }
        if("Splash".equals(nextStateName)) {
            onSplashStateEntered();
            chatContainer = null;
            return;
        }
        if("Chatlogrenderer".equals(nextStateName)) {
            onChatlogRendererStateEntered();
            chatContainer = null;
            return;
        }
        if("Main".equals(nextStateName)) {
            onMainStateEntered();
            chatContainer = null;
            return;
        }
    }
    protected void onChatbotsStateEntered() {
        
    }
    protected void onSplashStateEntered() {
        
    }
    protected void onChatlogRendererStateEntered() {
        
    }
    protected void onMainStateEntered() {
        
    }
    @Override
    protected boolean a(s l) {
        // For "ChatbotsList" and "Chatlog" the handler's result is returned as is, and super.a(l)
        // is not consulted even when it returns false. Every other list goes to super.
        String listName = l.aZ();
        if("ChatbotsList".equals(listName)) {
            return handleChatbotsList(l);
        }
        if("Chatlog".equals(listName)) {
            return handleChatlog(l);
        }
        return super.a(l);
    }
    protected boolean handleChatbotsList(s l) {
        return false;
    }
    protected boolean handleChatlog(s l) {
        return false;
    }
    
    /**
     * This method is invoked when an action event is generated by a component.
     * @param sender source component of the action event
     * @param event the action event that just occured
     */
    @Override
    protected void a(g_2 sender, com.codename1.h.b.a_2 event) {
        // A sender with no resolvable container is ignored.
        h_2 cnt = c(sender);
        if(cnt == null) {
            return;
        }
        String containerName = cnt.aZ();
        // From here on, the replacement component's name selects the hook instead of the original
        // sender's, and that component is what the hook receives.
        if(sender.aa().r() != null) {
            sender = sender.aa().r();
        }
        
        // The same component name maps to different hooks per container: "chat_message" goes to
        // onChatMessageAction under "Chatlogrenderer" but to onMainChatMessageAction under "Main".
        // Unmatched pairs are dropped silently.
        if(containerName != null) {
            if(containerName.equals("Chatbots")) {
                if("ChatbotsList".equals(sender.aZ())) {
                    onChatbotsListAction(sender, event);
                    return;
                }
            }
            if(containerName.equals("Chatlogrenderer")) {
                if("chat_message".equals(sender.aZ())) {
                    onChatMessageAction(sender, event);
                    return;
                }
            }
            if(containerName.equals("Main")) {
                if("chat_message".equals(sender.aZ())) {
                    onMainChatMessageAction(sender, event);
                    return;
                }
                if("Chatlog".equals(sender.aZ())) {
                    onChatlogAction(sender, event);
                    return;
                }
                if("Button".equals(sender.aZ())) {
                    onButtonAction(sender, event);
                    return;
                }
                if("message".equals(sender.aZ())) {
                    onMessageAction(sender, event);
                    return;
                }
            }
        }
    }
    protected void onChatbotsListAction(g_2 c, com.codename1.h.b.a_2 event) {
        
    }
    protected void onChatMessageAction(g_2 c, com.codename1.h.b.a_2 event) {
        
    }
    protected void onMainChatMessageAction(g_2 c, com.codename1.h.b.a_2 event) {
        
    }
    protected void onChatlogAction(g_2 c, com.codename1.h.b.a_2 event) {
        
    }
    protected void onButtonAction(g_2 c, com.codename1.h.b.a_2 event) {
        
    }
    protected void onMessageAction(g_2 c, com.codename1.h.b.a_2 event) {
        
    }
}
