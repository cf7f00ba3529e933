/*
 * Starts the chat app: builds the bot state machine from the /theme resource, then lets the
 * chatbot.server property replace its serverUrl, as the tests do to reach a local server.
 */
package app.chat;

import app.chat.bot.ChatbotStateMachine;

/**
 * The app's start, called by the host when the app opens.
 */
public class ChatApp {

    public ChatbotStateMachine stateMachine;

    /**
     * Builds the state machine on the view file, which shows the first form, then points the
     * chat server address at the system property chatbot.server when it is set.
     */
    public void start() {
        stateMachine = new ChatbotStateMachine("/theme");
        String server = System.getProperty("chatbot.server");
        // Unset, serverUrl stays as the constructor left it.
        if(server != null) {
            stateMachine.serverUrl = server;
        }
    }
}
