package app.chat.bot;

import app.chat.state.ChatStateMachine;

import com.codename1.d.j;
import com.codename1.d.m;
import com.codename1.h.ac;
import com.codename1.h.b.b_2;
import com.codename1.h.f_2;
import com.codename1.h.g_2;
import com.codename1.h.h.d;
import com.codename1.h.h_2;
import com.codename1.h.n;
import com.codename1.h.p;
import com.codename1.h.r;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * The chatbot state machine is an adapter which allows accessing the GUI artifacts and events
 *
 */
public class ChatbotStateMachine extends ChatStateMachine {

    public ChatbotStateMachine(String resFile) {
        super(resFile);
    }
    
    // Variables
    public h_2 activeContainer = null;
    public String lastHumanResponse = null;
    /**
     * Field initializers run only after super(resFile) returns, so none of these images, strings
     * or forms is set while initUi or its hooks execute. Each image is fetched from c() by file
     * name.
     */
    public p elizaImage = c().e("eliza.jpg");
    public p selectedBotImage = null;
    public p academicImage = c().e("academic_chat.jpg");
    public p fashionImage = c().e("fashion_chat.png");
    public p fitnessImage = c().e("fitness_chat.png");
    public p sportImage = c().e("sport_chat.png");
    public p techImage = c().e("tech_chat.png");
    public p businessImage = c().e("business_chat.png");
    public p personalImage = c().e("Personal.png");
    public p linkImage = c().e("link.png");
    public p progressImage = c().e("progress.gif");
    public r placeholderLabel = new r("");
    /**
     * Sent as bot_message with each request and overwritten with each bot text shown. The
     * DEFINITION reply is the exception: it leaves the previous value in place.
     */
    public String botMessage = "";
    public String lastResponse = "";
    /**
     * Every request from fetchBotResponse goes to this address.
     */
    public String serverUrl = "http://chatbot.example/eliza/index.php";
    public String botName = "";
    /**
     * Holds the list selection as a string, compared against "0" to "5" in onChatbotsListAction.
     */
    public String selectedBotIndex = "";
    public String botGreeting = "";
    // The network keeps its error listeners, so fetchBotResponse adds this machine's one once
    public boolean errorListenerAdded = false;
    // Chatbots Forms
    public n mwakenyaForm = null;
    public n sheilaForm = null;
    public n terryForm = null;
    public n margaretForm = null;
    public n chabarbarForm = null;
    public n alexForm = null;
    // Current Form
    public n currentForm = null;
    
    /**
     * initUi calls this before this class's field initializers have run, so any body here would
     * still see the image and form fields as null.
     */
    @Override
    protected void onResourcesLoaded(d res) {
    }
    
    /**
     * Sends the typed text with botMessage and botName, clears the text field, and adds the reply
     * to activeContainer. activeContainer and currentForm must already be set, as onButtonAction
     * does before calling this.
     */
    public void fetchBotResponse() {
        // Requesting the Eliza response
        try {
            com.codename1.d.d request = new com.codename1.d.d() {
            Hashtable response;

            @Override
            protected void a(InputStream input) throws IOException {
                System.out.println("Is here....");
                // The parsed reply must contain "message". A "DEFINITION" reply must also carry
                // "title" and "definition", since each is read with toString.
                response = new j().a(new InputStreamReader(input));
                System.out.println("Welcome to the clients " + response.toString());
                
                // An empty message shows a fixed apology with the elizaImage avatar rather than
                // selectedBotImage. The apology then becomes botMessage for the next request.
                if(response.get("message").toString().equals("")){
                    // Empty reply from the bot
                    h_2 cnt = new h_2();
                    cnt.a(new com.codename1.h.d.a_2());

                    ac lbl = new ac("Sorry, I didn't catch that...what did you say? ");
                    lbl.d(true);
                    botMessage = "Sorry, I didn't catch that...what did you say? ";
                    lbl.c(false);
                    lbl.e(false);
                    r avatar = new r("");
                    avatar.d(elizaImage);
                    cnt.a("Center", lbl);
                    cnt.a("West", avatar);
                    
                    getMessage().b("");
                    activeContainer.m(cnt);
                    // Passing null here undoes the progressImage that onButtonAction put on the
                    // scroll bar; each reply branch does this.
                    getScrollBar(currentForm).d(null);
                    currentForm.r(getScrollBar(currentForm));
                    
                    currentForm.ay();
                }else if(response.get("message").toString().equals("DEFINITION")){
                    // Definition reply with a title and its definition
                    r titleLabel = new r(response.get("title").toString());
                    titleLabel.a_("DialogTitle");

                    r avatar = new r("");
                    avatar.d(selectedBotImage);
                    h_2 cnt = new h_2();
                    cnt.a(new com.codename1.h.d.a_2());

                    // Title and definition are stacked on two lines with the title upper-cased:
                    // title "api" and definition "a contract" give "API\na contract". The title
                    // also appears above as its own label.
                    ac lbl = new ac(response.get("title").toString().toUpperCase() + "\n" + (response.get("definition").toString()));
                    lbl.d(true);
                    lbl.c(false);
                    lbl.e(false);

                    cnt.a("Center", lbl);
                    cnt.a("North", titleLabel);
                    cnt.a("West", avatar);

                    getMessage().b("");
                    activeContainer.m(cnt);
                    cnt.e(false);

                    getScrollBar(currentForm).d(null);
                    currentForm.r(getScrollBar(currentForm));

                    currentForm.ay();
                }else{
                    // Any other response messages
                    h_2 cnt = new h_2();
                    cnt.a(new com.codename1.h.d.a_2());

                    ac lbl = new ac("" + response.get("message"));
                    lbl.d(true);
                    lbl.c(false);
                    lbl.e(false);
                    botMessage = "" + response.get("message");
                    
                    r avatar = new r("");
                    avatar.d(selectedBotImage);

                    cnt.a("Center", lbl);
                    cnt.a("West", avatar);
                    activeContainer.m(cnt);
                    getScrollBar(currentForm).d(null);
                    currentForm.r(getScrollBar(currentForm));
                    currentForm.ay();
                }
            }

            @Override
            protected void i() {
                m.f().e();
            }
            };

            // Add an error handling, once
            if(!errorListenerAdded) m.f().a(new b_2() {
                @Override
                public void a(com.codename1.h.b.a_2 evt) {
                    // Shows the same connection text as the catch block below and stores it as
                    // botMessage.
                    h_2 cnt = new h_2();
                    cnt.a(new com.codename1.h.d.a_2());
                    ac lbl = new ac("Hi there, I'm losing you. Please check your internet connection.");
                    lbl.d(true);
                    lbl.c(false);
                    lbl.e(false);
                    botMessage = "Hi there, I'm losing you. Please check your internet connection.";
                    r avatar = new r("");
                    avatar.d(selectedBotImage);
                    cnt.a("Center", lbl);
                    cnt.a("West", avatar);
                    activeContainer.m(cnt);
                    getScrollBar(currentForm).d(null);
                    currentForm.r(getScrollBar(currentForm));
                    currentForm.ay();
                    evt.g();
                }
            });
            errorListenerAdded = true;

            // Request Setup---------------->>
            request.d(serverUrl);
            request.a(false);
            // Passing the human response, the last bot message and the bot name to the server
            request.b("human_response", getMessage().s().toString());
            // human_response was read from the text field before it is cleared. bot_message
            // carries the last bot text shown, which is empty for the first request.
            request.b("bot_message", botMessage);
            request.b("chat_bot", botName);
            // Initiallizing the last response variable
            lastHumanResponse = getMessage().s().toString();
            // lastHumanResponse and lastResponse receive the same text. Both reads, like the
            // parameter above, must come before the field is cleared on the next line.
            lastResponse = getMessage().s().toString();
            // Cleaning the last message section
            getMessage().b("");
            request.a(60000);
            // Making the request
            System.out.println("Almost here....");
            m.f().b(request);
            System.out.println("Reaches here....");
        } catch (Exception e) {
            // Exception here
            
            h_2 cnt = new h_2();
            // Any exception while building or sending the request shows the same connection text
            // as the error listener, through the same activeContainer and currentForm.
            cnt.a(new com.codename1.h.d.a_2());
            ac lbl = new ac("Hi there, I'm losing you. Please check your internet connection.");
            lbl.d(true);
            lbl.c(false);
            lbl.e(false);
            botMessage = "Hi there, I'm losing you. Please check your internet connection.";
            r avatar = new r("");
            avatar.d(selectedBotImage);
            cnt.a("Center", lbl);
            cnt.a("West", avatar);
            activeContainer.m(cnt);
            getScrollBar(currentForm).d(null);
            currentForm.r(getScrollBar(currentForm));
            currentForm.ay();
        }
    }
    
    /**
     * Runs for a component named "Button" in a "Main" container. currentForm is assigned only in
     * onChatbotsListAction, so a bot must have been selected first. activeContainer is rebound
     * here to that form's Chatbox before use.
     */
    @Override
    protected void onButtonAction(g_2 c, com.codename1.h.b.a_2 event) {
        
        // Send button is tapped
        getScrollBar(currentForm).d(progressImage); // Replace with Progress image
        // Active Container
        activeContainer = getChatbox(currentForm);
        
        // Create the chat layout for the human
        h_2 cnt = new h_2();
        cnt.a(new com.codename1.h.d.a_2());

        // Built from the field text now; fetchBotResponse reads the same text and then clears the
        // field.
        ac lbl = new ac(getMessage().s().toString());
        lbl.c(false);
        
        r avatar = new r("");
        avatar.d(personalImage);
        
        cnt.a("Center", lbl);
        // Human messages sit East with personalImage, while bot messages sit West with the bot
        // avatar.
        cnt.a("East", avatar);
        
        // Display the chat message for the human
        activeContainer.m(cnt);
        // Reset the scroll bar
        currentForm.r(getScrollBar(currentForm));
        currentForm.ay();

        // Get the server response
        fetchBotResponse();
    }
    @Override
    protected void onMainFormEnd(n f) {
        
    }
    /**
     * Each of the six bots gets its own form built from "Main" on first selection and kept in its
     * field. Later selections reuse it, so earlier messages stay in its Chatbox. The greeting is
     * added only when the form is created. An index outside "0" to "5" changes only
     * selectedBotIndex.
     */
    @Override
    protected void onChatbotsListAction(g_2 c, com.codename1.h.b.a_2 event) {
        // selectedBotIndex
        selectedBotIndex = ("" + getChatbotsList(c).E());
        System.out.println("Selected bot is " + selectedBotIndex);
        if(selectedBotIndex.equals("0")) {
            // Mwakenya
            
            botName = "MWAKENYA";
            // Greeting of the bot
            botGreeting = "Hi there, my name is Mwakenya, you can ask me any question starting with what is or who is and I will see if I can get you an answer as quickly as possible.";
            
            // activeContainer is assigned here only on first creation. For a reused form,
            // onButtonAction rebinds it from currentForm before any message is added.
            if(mwakenyaForm == null) {
                mwakenyaForm = a("Main", (f_2) null);
                // The same uppercase botName is later sent to the server as chat_bot.
                mwakenyaForm.b(botName);
                currentForm = mwakenyaForm;
            // Setting the values to match the selected bot
                selectedBotImage = academicImage;
                
                activeContainer = getChatbox(mwakenyaForm);
                
                h_2 cnt = new h_2();
                cnt.a(new com.codename1.h.d.a_2());
                
                ac lbl = new ac(botGreeting);
                lbl.c(false);
                r avatar = new r("");
                avatar.d(academicImage);
                cnt.a("Center", lbl);
                cnt.a("West", avatar);
                // Display the greeting of the bot
                activeContainer.m(cnt);
                activeContainer.ay();
                
                mwakenyaForm.bF();
            }else{
                // Changing the form to Mwakenya form
                botName = "MWAKENYA";
                // Set the image for the form
                selectedBotImage = academicImage;
                // Change the current form to the selected bot form
                currentForm = mwakenyaForm;
                mwakenyaForm.bF();
            }
        }else if(selectedBotIndex.equals("1")) {
            // Sheila

            botName = "SHEILA";
            // Greeting of the bot
            botGreeting = "Hi there, my name is Sheila, i like talking about fashion & style. What's your style?";
            
            if(sheilaForm == null) {
                // Creating the form, for the first time
                sheilaForm = a("Main", (f_2) null);
                sheilaForm.b(botName);
                currentForm = sheilaForm;
            // Setting the values to match the selected bot
                selectedBotImage = fashionImage;
                
                activeContainer = getChatbox(sheilaForm);
                
                h_2 cnt = new h_2();
                cnt.a(new com.codename1.h.d.a_2());
                
                ac lbl = new ac(botGreeting);
                lbl.c(false);
                r avatar = new r("");
                avatar.d(fashionImage);
                cnt.a("Center", lbl);
                cnt.a("West", avatar);
                // Display the greeting of the bot
                activeContainer.m(cnt);
                activeContainer.ay();
                
                sheilaForm.bF();
            }else{
                // Changing the form to Sheila form
                botName = "SHEILA";
                // Set the image for the form
                selectedBotImage = fashionImage;
                // Change the current form to the selected bot form
                currentForm = sheilaForm;
                sheilaForm.bF();
            }
        }else if(selectedBotIndex.equals("2")) {
            // Terry
            
            botName = "TERRY";
            // Greeting of the bot
            botGreeting = "Hi there, my name is Terry, I like to keep fit and healthy.";
            
            if(terryForm == null) {
                // Creating the form
                terryForm = a("Main", (f_2) null);
                terryForm.b(botName);
                currentForm = terryForm;
            // Setting the values to match the selected bot
                selectedBotImage = fitnessImage;
                
                activeContainer = getChatbox(terryForm);
                
                h_2 cnt = new h_2();
                cnt.a(new com.codename1.h.d.a_2());
                
                ac lbl = new ac(botGreeting);
                lbl.c(false);
                r avatar = new r("");
                avatar.d(fitnessImage);
                cnt.a("Center", lbl);
                cnt.a("West", avatar);
                // Display the greeting of the bot
                activeContainer.m(cnt);
                activeContainer.ay();
                
                terryForm.bF();
            }else{
                // Changing the form to Terry form
                botName = "TERRY";
                // Set the image for the form
                selectedBotImage = fitnessImage;
                // Change the current form to the selected bot form
                currentForm = terryForm;
                terryForm.bF();
            }
        }else if(selectedBotIndex.equals("3")) {
            // Margaret
            
            botName = "MARGARET";
            // Greeting of the bot
            botGreeting = "Hi there, my name is Magaret, but you can call me Maggy, I am an  employee of a tech startup, where do you work?";
            
            if(margaretForm == null) {
                // Creating the form
                margaretForm = a("Main", (f_2) null);
                margaretForm.b(botName);
                currentForm = margaretForm;
            // Setting the values to match the selected bot
                selectedBotImage = businessImage;
                
                activeContainer = getChatbox(margaretForm);
                
                h_2 cnt = new h_2();
                cnt.a(new com.codename1.h.d.a_2());
                
                ac lbl = new ac(botGreeting);
                lbl.c(false);
                r avatar = new r("");
                avatar.d(businessImage);
                cnt.a("Center", lbl);
                cnt.a("West", avatar);
                // Display the greeting of the bot
                activeContainer.m(cnt);
                activeContainer.ay();
                                
                margaretForm.bF();
            }else{
                // Changing the form to Margaret form
                botName = "MARGARET";
                // Set the image for the form
                selectedBotImage = businessImage;
                // Change the current form to the selected bot form
                currentForm = margaretForm;
                margaretForm.bF();
            }
        }else if(selectedBotIndex.equals("4")) {
            // Chabarbar
            
            botName = "CHABARBAR";
            // Greeting of the bot
            botGreeting = "Hi there, my name is Chabarbar, I am a big fan of Chelsea FC. What is your favorite team?";
            
            if(chabarbarForm == null) {
                // Creating the form
                chabarbarForm = a("Main", (f_2) null);
                chabarbarForm.b(botName);
                currentForm = chabarbarForm;
            // Setting the values to match the selected bot
            selectedBotImage = sportImage;
            
            activeContainer = getChatbox(chabarbarForm);
                
            h_2 cnt = new h_2();
            cnt.a(new com.codename1.h.d.a_2());
                
            ac lbl = new ac(botGreeting);
            lbl.c(false);
            r avatar = new r("");
            avatar.d(sportImage);
            cnt.a("Center", lbl);
            cnt.a("West", avatar);
            // Display the greeting of the bot
            activeContainer.m(cnt);
            activeContainer.ay();
            
            chabarbarForm.bF();
            }else{
                // Changing the form to Chabarbar form
                botName = "CHABARBAR";
                // Set the image for the form
                selectedBotImage = sportImage;
                // Change the current form to the selected bot form
                currentForm = chabarbarForm;
                chabarbarForm.bF();
            }
        }else if(selectedBotIndex.equals("5")) {
            // Alex
            
            botName = "ALEX";
            // Greeting of the bot
            botGreeting = "Hi there, my name is Alex, I like talking about technology and new innovations, what about you?";
            
            if(alexForm == null) {
                // Creating the form
                alexForm = a("Main", (f_2) null);
                alexForm.b(botName);
                currentForm = alexForm;
            // Setting the values to match the selected bot
            selectedBotImage = techImage;
            
            activeContainer = getChatbox(alexForm);
                
            h_2 cnt = new h_2();
            cnt.a(new com.codename1.h.d.a_2());
                
            ac lbl = new ac(botGreeting);
            lbl.c(false);
            r avatar = new r("");
            avatar.d(techImage);
            cnt.a("Center", lbl);
            cnt.a("West", avatar);
            // Display the greeting of the bot
            activeContainer.m(cnt);
            activeContainer.ay();
            
            alexForm.bF();
            }else{
                // Changing the form to Alex form
                botName = "ALEX";
                // Set the image for the form
                selectedBotImage = techImage;
                // Change the current form to the selected bot form
                currentForm = alexForm;
                alexForm.bF();
            }
        }
    }
}
