// Stand-in for the chat server at serverUrl, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers GET on any path with a JSON reply computed from human_response.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ChatServer {
    private static final Pattern QUESTION = Pattern.compile("(?i)(what|who) is (.+?)\\??");
    private static final Map<String, String> REFLECTIONS = Map.of(
            "i", "you", "me", "you", "my", "your", "am", "are",
            "you", "I", "your", "my", "are", "am");
    private static final Properties GLOSSARY = new Properties();

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Chat server on http://localhost:" + server.getAddress().getPort() + "/eliza/index.php");
    }

    /** Starts the server on 127.0.0.1 at that port (0: a free one). */
    public static HttpServer start(int port) throws IOException {
        try (InputStream glossary = ChatServer.class.getResourceAsStream("glossary.properties")) {
            GLOSSARY.load(glossary);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ChatServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String said = "";
        for (String argument : (query == null ? "" : query).split("&")) {
            if (argument.startsWith("human_response=")) {
                said = URLDecoder.decode(argument.substring(15), StandardCharsets.UTF_8).trim();
            }
        }
        byte[] body = new Gson().toJson(reply(said)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(body);
        }
    }

    private static Map<String, String> reply(String said) {
        Map<String, String> reply = new LinkedHashMap<>();
        Matcher question = QUESTION.matcher(said);
        if (said.isEmpty()) {
            reply.put("message", "");
        } else if (question.matches()) {
            String term = question.group(2).trim();
            String definition = GLOSSARY.getProperty(term.toLowerCase());
            if (definition == null) {
                reply.put("message", "I don't know " + question.group(1).toLowerCase() + " " + term + " is.");
            } else {
                reply.put("message", "DEFINITION");
                reply.put("title", term);
                reply.put("definition", definition);
            }
        } else {
            String reflected = Arrays.stream(said.replaceAll("[.!?]+$", "").split("\\s+"))
                    .map(word -> REFLECTIONS.getOrDefault(word.toLowerCase(), word))
                    .collect(Collectors.joining(" "));
            reply.put("message", "Why do you say " + reflected + "?");
        }
        return reply;
    }
}
